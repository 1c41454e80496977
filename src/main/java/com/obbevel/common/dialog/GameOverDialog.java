/*
 * Ends a game: the higher of the session's score and the stored best is saved, the game-over sound
 * plays, then an alert shows the score, the figures text and the best. Back cannot cancel the
 * alert, so play goes on only through its New game button, which rebuilds the board on the
 * session's activity.
 */
package com.obbevel.common.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.obbevel.common.GameSession;
import com.obbevel.common.ObbevelActivity;
import com.obbevel.common.R;
import com.obbevel.common.sound.Sound;
import com.obbevel.common.sound.SoundEffects;
import com.obbevel.common.storage.GameStorage;

/**
 * Ends a game: keeps the best score and offers a new game.
 */
public class GameOverDialog {
    private final GameStorage storage;

    public GameOverDialog(GameStorage storage) {
        this.storage = storage;
    }

    public void show(GameSession session, String figures) {
        final ObbevelActivity activity = session.getActivity();
        // The best only rises: a score of 40 against a stored 55 writes 55 back, while 70 replaces
        // it. It is saved before the message is built, so the best shown already counts this game.
        int best = Math.max(session.getScore(), storage.getBestScore());
        storage.setBestScore(best);
        SoundEffects.getInstance().play(Sound.GAME_OVER);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.game_over)
                .setMessage(activity.getString(R.string.game_over_message, session.getScore(), figures, best))
                .setCancelable(false)
                .setPositiveButton(R.string.new_game, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A new game starts only here, by the activity building a fresh board.
                        activity.buildBoard();
                    }
                })
                .show();
    }
}
