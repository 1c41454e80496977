package com.obbevel.common.effects;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Points text shown over a view for a moment.
 */
public final class ScorePopup {
    static final int SHOWN_MS = 1000;

    private ScorePopup() {
    }

    /**
     * The view's parent must be a FrameLayout, so that the text lies over the view.
     */
    public static void show(Activity activity, View view, String text, Typeface typeface) {
        final ViewGroup frame = (ViewGroup) view.getParent();
        final TextView popup = new TextView(activity);
        popup.setText(text);
        popup.setTypeface(typeface, Typeface.BOLD);
        popup.setTextSize(30);
        popup.setTextColor(Color.WHITE);
        popup.setShadowLayer(4, 0, 0, Color.BLACK);
        frame.addView(popup, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        popup.postDelayed(new Runnable() {
            @Override
            public void run() {
                frame.removeView(popup);
            }
        }, SHOWN_MS);
    }
}
