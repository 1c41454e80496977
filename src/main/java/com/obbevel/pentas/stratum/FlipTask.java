package com.obbevel.pentas.stratum;

/**
 * Flips from the figures counter back to the Next table.
 */
final class FlipTask implements Runnable {
    final ScoreView view;

    FlipTask(ScoreView scoreView) {
        view = scoreView;
    }

    @Override
    public final void run() {
        view.activity.flipper.showNext();
    }
}
