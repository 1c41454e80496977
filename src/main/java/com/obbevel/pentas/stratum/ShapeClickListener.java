package com.obbevel.pentas.stratum;

import android.view.View;

/**
 * Tapping the current shape turns its automatic rotation on or off.
 */
final class ShapeClickListener implements View.OnClickListener {
    final PentasStratum activity;

    /**
     * Instantiates a new shape click listener.
     *
     * @param pentasStratum the pentas stratum
     */
    ShapeClickListener(PentasStratum pentasStratum) {
        activity = pentasStratum;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public final void onClick(View v) {
        activity.toggleRotation(
                activity.currentShapeView);
    }
}
