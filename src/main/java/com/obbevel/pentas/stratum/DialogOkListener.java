package com.obbevel.pentas.stratum;

import android.content.DialogInterface;

/**
 * Listener for the welcome dialog's OK button.
 */
final class DialogOkListener implements DialogInterface.OnClickListener {
    final PentasStratum activity;

    /**
     * Instantiates a new dialog ok listener.
     *
     * @param pentasStratum the pentas stratum
     */
    DialogOkListener(PentasStratum pentasStratum) {
        activity = pentasStratum;
    }

    /* (non-Javadoc)
     * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
