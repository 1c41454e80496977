/*
 * Adds a centered label to a table row and fills it from the score string resource.
 */
package com.obbevel.common.scoreboard;

import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.obbevel.common.R;

/**
 * The score label of the game's top row.
 */
public class ScoreBoard {
    private TextView label;

    /**
     * attach must run before update, because update writes to the label made here; the starting
     * score shows at once.
     */
    public void attach(TableRow row, int score) {
        label = new TextView(row.getContext());
        label.setGravity(Gravity.CENTER);
        row.addView(label);
        update(score);
    }

    public void update(int score) {
        label.setText(label.getContext().getString(R.string.score, score));
    }
}
