package com.obbevel.common.sound;

import android.media.AudioManager;
import android.media.SoundPool;

import com.obbevel.common.ObbevelActivity;

/**
 * The game's short sounds, loaded once from the activity's sound resources.
 */
public final class SoundEffects {
    private static final SoundEffects INSTANCE = new SoundEffects();
    private SoundPool pool;
    private final int[] ids = new int[Sound.values().length];

    public static SoundEffects getInstance() {
        return INSTANCE;
    }

    /**
     * A sound whose resource is 0 has none. The pool of an earlier activity is released.
     */
    public void init(ObbevelActivity activity) {
        if (pool != null) {
            pool.release();
        }
        pool = new SoundPool(Sound.values().length, AudioManager.STREAM_MUSIC, 0);
        for (Sound sound : Sound.values()) {
            int res = activity.getSoundResource(sound);
            ids[sound.ordinal()] = res == 0 ? 0 : pool.load(activity, res, 1);
        }
    }

    /**
     * The sound of a completed figure.
     */
    public void play() {
        play(Sound.BLOW);
    }

    public void play(Sound sound) {
        if (pool != null && ids[sound.ordinal()] != 0) {
            pool.play(ids[sound.ordinal()], 1, 1, 0, 0, 1);
        }
    }
}
