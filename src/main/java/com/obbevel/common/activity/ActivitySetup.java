package com.obbevel.common.activity;

import android.app.Activity;
import android.media.AudioManager;

/**
 * Readies a game's window for play.
 */
public final class ActivitySetup {
    private ActivitySetup() {
    }

    /**
     * The volume keys drive the music stream.
     */
    public static void init(Activity activity, String name) {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }
}
