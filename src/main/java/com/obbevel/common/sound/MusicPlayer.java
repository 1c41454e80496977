package com.obbevel.common.sound;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * The game's looping music.
 */
public final class MusicPlayer {
    private static final MusicPlayer INSTANCE = new MusicPlayer();
    private static MediaPlayer player;
    private Context context;
    private int resId;

    public static MusicPlayer getInstance() {
        return INSTANCE;
    }

    public void init(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    /**
     * Plays the music from its start, looping. Nothing plays where no player can be made.
     */
    public void restart() {
        stop();
        player = MediaPlayer.create(context, resId);
        if (player != null) {
            player.setLooping(true);
            player.start();
        }
    }

    public static void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
}
