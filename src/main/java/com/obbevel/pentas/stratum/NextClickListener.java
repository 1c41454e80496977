package com.obbevel.pentas.stratum;

import android.view.View;

/**
 * Tapping the Next table flips to the figures counter.
 */
final class NextClickListener implements View.OnClickListener {
    final PentasStratum activity;

    NextClickListener(PentasStratum pentasStratum) {
        activity = pentasStratum;
    }

    @Override
    public final void onClick(View v) {
        activity.flipper.showNext();
    }
}
