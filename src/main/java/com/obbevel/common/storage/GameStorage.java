/*
 * Keeps the welcome flag and the best score in private shared preferences under the caller's name,
 * so each name has its own store. Writes use apply, which changes the in-memory values at once and
 * saves to disk in the background.
 */
package com.obbevel.common.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What a game keeps across launches, in the preferences of its name.
 */
public class GameStorage {
    private static final String WELCOME_SHOWN = "welcomeShown";
    private static final String BEST_SCORE = "bestScore";
    private final SharedPreferences preferences;

    public GameStorage(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean isWelcomeShown() {
        // Reads false until setWelcomeShown has run.
        return preferences.getBoolean(WELCOME_SHOWN, false);
    }

    public void setWelcomeShown() {
        preferences.edit().putBoolean(WELCOME_SHOWN, true).apply();
    }

    public int getBestScore() {
        // Reads 0 when no best has been saved.
        return preferences.getInt(BEST_SCORE, 0);
    }

    public void setBestScore(int score) {
        preferences.edit().putInt(BEST_SCORE, score).apply();
    }
}
