/*
 * Robolectric tests of the game's touch controls. One follows the current figure's turning as it
 * is tapped, paused, resumed, rebuilt and tapped again. The other checks that the Next table flips
 * to the figures counter and back. Each step waits with idle(ms), then reads the activity's
 * rotation, shown image or flipper child.
 */
package com.obbevel.pentas.stratum;

import static com.obbevel.pentas.stratum.GameTestSupport.idle;
import static com.obbevel.pentas.stratum.GameTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.obbevel.pentas.stratum.pieces.FigureMarker4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {

    /**
     * Compares images by the resource id that Robolectric records for the drawable the view shows.
     */
    private static int shownImage(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingTheFigureTurnsItUntilTappedAgain() {
        ActivityController<PentasStratum> controller = launch(true);
        PentasStratum game = controller.get();
        FigureMarker4 figure = new FigureMarker4();
        game.current = figure;

        game.currentShapeView.performClick();
        idle(10);
        // Turns come every 1000 ms (RotationRunnable.DELAY_MS). One happens at once, and three
        // more come within 3510 ms: 90 + 3 × 90 = 360.
        assertEquals(90, game.rotation);
        idle(3500);
        assertEquals(360, game.rotation);
        // at a full turn a figure with a mirrored form shows it, then its own image again
        idle(1000);
        assertEquals(figure.getAlterImage(), shownImage(game.currentShapeView));
        idle(5000);
        assertEquals(figure.getBallImage(), shownImage(game.currentShapeView));

        // paused, it stops; resumed, it starts again 4 s later
        controller.pause();
        // While paused, 5000 ms pass with no turn. After resume the next turn comes after 3500 ms
        // but by 4500 ms.
        int angle = game.rotation;
        idle(5000);
        assertEquals(angle, game.rotation);
        controller.resume();
        idle(3500);
        assertEquals(angle, game.rotation);
        idle(1000);
        assertEquals(angle + 90, game.rotation);

        // a new board keeps it on, on the new figure image
        game.next = figure;
        game.buildBoard();
        idle(10);
        // Ten ms after the rebuild the angle is 90, so turning starts over rather than keeping the
        // old angle.
        assertEquals(90, game.rotation);
        ImageView newView = game.currentShapeView;
        assertNotNull(newView.getAnimation());

        newView.performClick();
        // A second tap clears pendingRotation, and 5000 ms later the angle is still 90.
        assertNull(game.pendingRotation);
        idle(5000);
        assertEquals(90, game.rotation);
    }

    @Test
    public void tappingNextShowsTheFiguresCountThenNextAgain() {
        PentasStratum game = launch(true).get();
        // Child 0 is the Next table, and tapping it shows child 1.
        game.flipper.getChildAt(0).performClick();
        idle(300);
        assertEquals(1, game.flipper.getDisplayedChild());

        ((ScoreView) game.flipper.getChildAt(1)).onAnimationEnd();
        // Once the counter's animation ends, the flip back to child 0 comes after 1400 ms but by
        // 1600 ms.
        idle(1400);
        assertEquals(1, game.flipper.getDisplayedChild());
        idle(200);
        assertEquals(0, game.flipper.getDisplayedChild());
    }
}
