package com.obbevel.pentas.stratum;

/**
 * Runs ads.prepare from a posted message.
 */
final class AdStarter implements Runnable {
    final PentasStratum activity;

    /**
     * Instantiates a new ad starter.
     *
     * @param pentasStratum the pentas stratum
     */
    AdStarter(PentasStratum pentasStratum) {
        activity = pentasStratum;
    }

    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public final void run() {
        activity.ads.prepare();
    }
}
