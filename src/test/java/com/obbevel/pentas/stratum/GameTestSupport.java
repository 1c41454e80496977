/*
 * Drives the activity under Robolectric the way a player would. launch builds and shows it, touch
 * and drag send touch events to grid cells, and idle advances the main looper's clock so posted
 * work runs. The other helpers read and replace board cells and read the counters from fixed
 * positions in the view tree, so they break if that layout changes.
 */
package com.obbevel.pentas.stratum;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TableRow;
import android.widget.TextView;

import com.obbevel.common.storage.GameStorage;
import com.obbevel.common.ui.LevelCell;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the game and plays it with touches, as a player would.
 */
final class GameTestSupport {
    private GameTestSupport() {
    }

    static ActivityController<PentasStratum> launch(boolean welcomeShown) {
        // Marks the welcome as shown in the game's storage before the activity is built, so the
        // launch can read it.
        if (welcomeShown) {
            new GameStorage(RuntimeEnvironment.getApplication(), "pentasstratum").setWelcomeShown();
        }
        ActivityController<PentasStratum> controller = Robolectric.buildActivity(PentasStratum.class).setup().visible();
        idle(4000);
        return controller;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static GridView grid(PentasStratum game) {
        return (GridView) game.root.getChildAt(1);
    }

    /**
     * Sends one touch event at the centre of board cell (x, y).
     */
    static void touch(PentasStratum game, int action, int x, int y) {
        GridView grid = grid(game);
        // GridView holds children only for visible positions, so board position x * columns + y is
        // shifted by the first visible one.
        View cell = grid.getChildAt(x * PentasStratum.columns + y - grid.getFirstVisiblePosition());
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                (cell.getLeft() + cell.getRight()) / 2f, (cell.getTop() + cell.getBottom()) / 2f, 0);
        grid.dispatchTouchEvent(event);
        event.recycle();
        idle(10);
    }

    /**
     * Presses the first cell, drags over the others and lets go on the last one.
     */
    static void drag(PentasStratum game, int[][] cells) {
        for (int i = 0; i < cells.length; i++) {
            touch(game, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, cells[i][0], cells[i][1]);
        }
        // The last cell gets both a move and the release, and a single cell gets a press and a
        // release. An empty array throws here.
        int[] last = cells[cells.length - 1];
        touch(game, MotionEvent.ACTION_UP, last[0], last[1]);
    }

    static LevelCell cell(PentasStratum game, int x, int y) {
        return (LevelCell) game.board.getCell(x, y);
    }

    static void setLevel(PentasStratum game, int x, int y, int level) {
        // Replaces the cell without redrawing, so callers refresh the view themselves.
        game.board.setCell(x, y, new LevelCell(game, x, y, level));
    }

    static String scoreText(PentasStratum game) {
        return ((TextView) ((TableRow) game.currentShapeView.getParent()).getChildAt(0)).getText().toString();
    }

    static String figuresText(PentasStratum game) {
        return ((TextView) game.flipper.getChildAt(1)).getText().toString();
    }
}
