/*
 * Plays a game to its end and checks what follows. traceLine builds a board where only the top
 * five cells share a level, traces them with a straight figure and queues a chosen next figure.
 * When that next figure is expected to fit nowhere, the test checks the game-over dialog, the
 * vibration, the reset after the positive button and the kept best score. When the figure still
 * fits, no dialog appears and play goes on.
 */
package com.obbevel.pentas.stratum;

import static com.obbevel.pentas.stratum.GameTestSupport.cell;
import static com.obbevel.pentas.stratum.GameTestSupport.drag;
import static com.obbevel.pentas.stratum.GameTestSupport.figuresText;
import static com.obbevel.pentas.stratum.GameTestSupport.idle;
import static com.obbevel.pentas.stratum.GameTestSupport.launch;
import static com.obbevel.pentas.stratum.GameTestSupport.scoreText;
import static com.obbevel.pentas.stratum.GameTestSupport.setLevel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Vibrator;

import com.obbevel.pentas.stratum.pieces.Figure;
import com.obbevel.pentas.stratum.pieces.FigureMarker2;
import com.obbevel.pentas.stratum.pieces.FigureMarker5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {
    /**
     * Top-row cells (0,0) to (0,4) in press order, so drag traces them as one straight line.
     */
    private static final int[][] TOP_ROW = {{0, 0}, {0, 1}, {0, 2}, {0, 3}, {0, 4}};

    /**
     * A board whose cells of one level never touch, but for five in a row at lineLevel; the line is
     * traced with a straight figure, and next is the figure that comes up after it.
     */
    private static void traceLine(PentasStratum game, int lineLevel, Figure next) {
        for (int x = 0; x < PentasStratum.rows; x++) {
            for (int y = 0; y < PentasStratum.columns; y++) {
                // Off the line, levels alternate 4 and 5 like a checkerboard, so side-by-side
                // cells always differ: (1,0) gets 5 and (1,1) gets 4.
                setLevel(game, x, y, x == 0 && y < 5 ? lineLevel : 4 + (x + y) % 2);
            }
        }
        // The board's cells were replaced directly, so the view is refreshed before any touch
        // reaches it.
        game.refreshView();
        // Forces the straight figure for the trace, whatever figure the launch dealt.
        game.current = new FigureMarker2();
        game.next = next;
        drag(game, TOP_ROW);
    }

    @Test
    public void aFigureThatFitsNowhereEndsTheGame() {
        PentasStratum game = launch(true).get();
        traceLine(game, 2, new FigureMarker5());
        idle(1000);

        AlertDialog over = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(over.isShowing());
        assertEquals("Game over", shadowOf(over).getTitle().toString());
        // The expected numbers tie a traced level-2 line to 15 points, and the level-1 line
        // further down to 10.
        assertEquals("Score: 15\nFigures: 1\nBest score: 15", shadowOf(over).getMessage().toString());
        assertEquals(50, shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        // The positive button is expected to start a new game: cells back to level 1 and both
        // counters at 0.
        over.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);

        assertFalse(over.isShowing());
        assertEquals(1, cell(game, 0, 0).getLevel());
        assertEquals(1, cell(game, 1, 1).getLevel());
        assertEquals("Score\n0", scoreText(game));
        assertEquals("Figures\n0", figuresText(game));
        assertFalse(game.score.isBusy());

        // a lower score keeps the best one
        traceLine(game, 1, new FigureMarker5());
        idle(1000);
        assertEquals("Score: 10\nFigures: 1\nBest score: 15",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aFigureThatStillFitsGoesOn() {
        PentasStratum game = launch(true).get();
        traceLine(game, 1, new FigureMarker2());

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(game.score.isBusy());
        assertEquals(2, cell(game, 0, 4).getLevel());
    }
}
