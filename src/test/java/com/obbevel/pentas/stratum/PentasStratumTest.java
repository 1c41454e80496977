/*
 * Checks the opening state and single moves on a board where every cell starts at level 1. One
 * test traces the current figure's first orientation and checks the rise, the score, the counters,
 * the figure hand-over, the floating label, the sound and the vibration. The others press and drag
 * cells and check how the selection restarts or drops a cell.
 */
package com.obbevel.pentas.stratum;

import static com.obbevel.pentas.stratum.GameTestSupport.cell;
import static com.obbevel.pentas.stratum.GameTestSupport.drag;
import static com.obbevel.pentas.stratum.GameTestSupport.figuresText;
import static com.obbevel.pentas.stratum.GameTestSupport.launch;
import static com.obbevel.pentas.stratum.GameTestSupport.scoreText;
import static com.obbevel.pentas.stratum.GameTestSupport.setLevel;
import static com.obbevel.pentas.stratum.GameTestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbevel.common.sound.SoundEffects;
import com.obbevel.common.ui.LevelCell;
import com.obbevel.pentas.stratum.pieces.Cell;
import com.obbevel.pentas.stratum.pieces.Figure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Vector;

@RunWith(RobolectricTestRunner.class)
public class PentasStratumTest {

    @Test
    public void startsOnAFullBoardAtLevelOne() {
        PentasStratum game = launch(true).get();
        // One grid item per board cell.
        assertEquals(56, GameTestSupport.grid(game).getCount());
        for (int x = 0; x < PentasStratum.rows; x++) {
            for (int y = 0; y < PentasStratum.columns; y++) {
                assertEquals(1, cell(game, x, y).getLevel());
            }
        }
        // Both preview images must come from the figures' ball drawables.
        assertEquals(game.current.getBallImage(), shadowOf(game.currentShapeView.getDrawable()).getCreatedFromResId());
        assertEquals(game.next.getBallImage(), shadowOf(game.nextShapeView.getDrawable()).getCreatedFromResId());
        assertEquals("Score\n0", scoreText(game));
    }

    @Test
    public void aTracedFigureRisesAndScores() throws Exception {
        PentasStratum game = launch(true).get();
        Figure traced = game.current;
        Figure next = game.next;
        Vector pose = (Vector) traced.getOrientations().get(0);
        int[][] cells = new int[pose.size()][];
        for (int i = 0; i < cells.length; i++) {
            Cell c = (Cell) pose.get(i);
            // Shifts each cell one row and one column. With every cell at level 1, any in-board
            // placement of the shape shares one level.
            cells[i] = new int[] {c.getX() + 1, c.getY() + 1};
        }

        drag(game, cells);

        for (int[] c : cells) {
            assertEquals(2, cell(game, c[0], c[1]).getLevel());
            assertSame(cell(game, c[0], c[1]).getBaseImage(), cell(game, c[0], c[1]).getImage());
        }
        assertEquals(1, cell(game, 0, 0).getLevel());
        assertEquals(10, game.score.getScore());
        assertEquals("Score\n10", scoreText(game));
        assertEquals("Figures\n1", figuresText(game));
        assertTrue(game.selection.isEmpty());
        // The old next figure becomes current, and a new next figure is shown.
        assertSame(next, game.current);
        assertEquals(next.getBallImage(), shadowOf(game.currentShapeView.getDrawable()).getCreatedFromResId());
        assertEquals(game.next.getBallImage(), shadowOf(game.nextShapeView.getDrawable()).getCreatedFromResId());
        ViewGroup frame = (ViewGroup) game.root.getParent();
        // The points appear as a "+10" label, added last to the frame around the board's root.
        assertEquals("+10", ((TextView) frame.getChildAt(frame.getChildCount() - 1)).getText().toString());
        // SoundEffects keeps its pool private, so reflection reaches it to ask the shadow whether
        // the blow sound played.
        Field pool = SoundEffects.class.getDeclaredField("pool");
        pool.setAccessible(true);
        assertTrue(shadowOf((SoundPool) pool.get(SoundEffects.getInstance())).wasResourcePlayed(R.raw.blow));
        assertEquals(50, shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void aPickThatCannotMakeTheFigureStartsAgain() {
        PentasStratum game = launch(true).get();
        // Only (3,3) differs in level, so a pick there cannot join level-1 cells.
        setLevel(game, 3, 3, 2);
        game.refreshView();

        touch(game, MotionEvent.ACTION_DOWN, 0, 0);
        touch(game, MotionEvent.ACTION_MOVE, 0, 1);
        // A picked cell shows the current figure's image.
        assertEquals(game.current.getImage(), shadowOf(cell(game, 0, 1).getImage()).getCreatedFromResId());
        // another level
        touch(game, MotionEvent.ACTION_MOVE, 3, 3);
        // The move onto another level drops the earlier picks, restoring their base images, and
        // starts again from (3,3) alone.
        assertEquals(1, game.selection.size());
        assertTrue(((Cell) game.selection.get(0)).isSamePoint(new Cell(3, 3)));
        assertSame(cell(game, 0, 0).getBaseImage(), cell(game, 0, 0).getImage());
        assertSame(cell(game, 0, 1).getBaseImage(), cell(game, 0, 1).getImage());
        assertEquals(game.current.getImage(), shadowOf(cell(game, 3, 3).getImage()).getCreatedFromResId());
        // same level, but no five-cell figure reaches both cells
        touch(game, MotionEvent.ACTION_DOWN, 0, 0);
        // The press on (0,0) already restarts the pick, since (3,3) is level 2. (4,4) is then
        // eight steps away, more than the four steps any five connected cells span, so it starts a
        // new selection.
        touch(game, MotionEvent.ACTION_DOWN, 4, 4);
        assertEquals(1, game.selection.size());
        assertTrue(((Cell) game.selection.get(0)).isSamePoint(new Cell(4, 4)));
        assertSame(cell(game, 0, 0).getBaseImage(), cell(game, 0, 0).getImage());
        // Restarting changes no cell's level.
        assertEquals(1, cell(game, 4, 4).getLevel());
    }

    @Test
    public void aFreshPressOnAPickedCellUnpicksIt() {
        PentasStratum game = launch(true).get();
        touch(game, MotionEvent.ACTION_DOWN, 2, 2);
        // A second press on a neighbouring cell adds it to the selection.
        touch(game, MotionEvent.ACTION_DOWN, 2, 3);
        // a drag back over a picked cell keeps it
        touch(game, MotionEvent.ACTION_MOVE, 2, 2);
        assertEquals(2, game.selection.size());

        // A fresh press on a picked cell removes just that cell and returns it to its base image.
        // (2,2) stays picked and nothing is scored.
        touch(game, MotionEvent.ACTION_DOWN, 2, 3);

        assertEquals(1, game.selection.size());
        assertTrue(((Cell) game.selection.get(0)).isSamePoint(new Cell(2, 2)));
        LevelCell dropped = cell(game, 2, 3);
        assertSame(dropped.getBaseImage(), dropped.getImage());
        assertEquals(game.current.getImage(), shadowOf(cell(game, 2, 2).getImage()).getCreatedFromResId());
        assertEquals(0, game.score.getScore());
    }
}
