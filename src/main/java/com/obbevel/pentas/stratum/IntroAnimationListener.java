/*
 * Finishes the intro fade by removing the intro image from its layout. A welcome dialog with the
 * help text is then shown once, unless it has been shown before or the shared skip flag is set.
 */
package com.obbevel.pentas.stratum;

import android.app.AlertDialog;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.obbevel.common.ObbevelActivity;
import com.obbevel.common.ui.CellType;

final class IntroAnimationListener implements Animation.AnimationListener {
    final PentasStratum activity;
    private final LinearLayout layout;

    /**
     * Instantiates a new intro animation listener.
     *
     * @param pentasStratum the pentas stratum
     * @param layout        the layout
     */
    IntroAnimationListener(PentasStratum pentasStratum, LinearLayout layout) {
        activity = pentasStratum;
        this.layout = layout;
    }

    /* (non-Javadoc)
     * @see android.view.animation.Animation.AnimationListener#onAnimationEnd(android.view.animation.Animation)
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        // Removes the faded intro image, so the layout is empty once the fade is over.
        layout.removeAllViews();
        // show the welcome dialog only once
        if (!activity.storage.isWelcomeShown() && !ObbevelActivity.skipWelcome) {
            // The flag is stored before the dialog appears, so the dialog is not shown again even
            // if the activity is left before OK is pressed.
            activity.storage.setWelcomeShown();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.welcome);
            // The dialog can't be cancelled, so only the OK button closes it. That button's
            // listener does nothing beyond the dismissal the dialog performs itself.
            AlertDialog alert = builder.setMessage(R.string.help_content)
                    .setCancelable(false)
                    .setIcon(activity.getBonusDrawable(CellType.BONUS_1))
                    .setPositiveButton(R.string.dialog_ok, new DialogOkListener(activity))
                    .create();
            alert.show();
        }
    }

    /* (non-Javadoc)
     * @see android.view.animation.Animation.AnimationListener#onAnimationRepeat(android.view.animation.Animation)
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    /* (non-Javadoc)
     * @see android.view.animation.Animation.AnimationListener#onAnimationStart(android.view.animation.Animation)
     */
    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
