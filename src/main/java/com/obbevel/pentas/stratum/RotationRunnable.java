package com.obbevel.pentas.stratum;

import android.widget.ImageView;

/**
 * Turns the current shape once and comes back after a delay, until it is removed from the
 * handler.
 */
final class RotationRunnable implements Runnable {
    static final int DELAY_MS = 1000;
    final PentasStratum activity;
    private final ImageView view;

    RotationRunnable(PentasStratum pentasStratum, ImageView view) {
        activity = pentasStratum;
        this.view = view;
    }

    @Override
    public final void run() {
        activity.rotateView(view);
        activity.handler.postDelayed(this, DELAY_MS);
    }
}
