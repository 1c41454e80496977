package com.obbevel.pentas.stratum;

import android.content.Context;
import android.widget.TableLayout;
import android.widget.TextView;

/**
 * Figures counter shown as the second page of the flipper.
 */
final class ScoreView extends TextView {
    final PentasStratum activity;

    /**
     * Instantiates a new score view.
     *
     * @param pentasStratum the pentas stratum
     * @param context       the context
     */
    ScoreView(PentasStratum pentasStratum, Context context) {
        super(context);
        activity = pentasStratum;
    }

    /* (non-Javadoc)
     * @see android.widget.TextView#onAnimationEnd()
     */
    @Override
    protected final void onAnimationEnd() {
        // While the counter is showing, a FlipTask is posted 1.5 s later. Once the next-figure
        // table is back, automatic flipping stops.
        if (!(activity.flipper.getCurrentView() instanceof TableLayout)) {
            activity.handler.postDelayed(
                    new FlipTask(this), 1500);
        } else {
            activity.flipper.stopFlipping();
        }
    }
}
