/*
 * One shared vibrator holder: init must get a context before trigger, which vibrates for 50 ms.
 */
package com.obbevel.common.feedback;

import android.content.Context;
import android.os.Vibrator;

/**
 * A short vibration for the player's feedback.
 */
public final class Feedback {
    private static final Feedback INSTANCE = new Feedback();
    private Vibrator vibrator;

    public static Feedback getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void trigger() {
        // Null until init has run, so an early trigger does nothing.
        if (vibrator != null) {
            vibrator.vibrate(50);
        }
    }
}
