/*
 * Robolectric tests of the game's dialogs. One checks the welcome alert shown with launch(false):
 * its title, rules text, bonus icon and closing button, and that a second launch shows no new
 * alert. The other checks that the Help menu item opens the rules in a dialog that a touch outside
 * cancels.
 */
package com.obbevel.pentas.stratum;

import static com.obbevel.pentas.stratum.GameTestSupport.idle;
import static com.obbevel.pentas.stratum.GameTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbevel.common.ui.CellType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void theWelcomeShowsOnTheFirstLaunchOnly() {
        PentasStratum game = launch(false).get();
        AlertDialog welcome = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(welcome.isShowing());
        assertEquals(game.getString(R.string.welcome), shadowOf(welcome).getTitle().toString());
        assertEquals(game.getString(R.string.help_content), shadowOf(welcome).getMessage().toString());
        // The icon must be the very object that getBonusDrawable returns, not an equal copy.
        assertSame(game.getBonusDrawable(CellType.BONUS_1),
                ((ImageView) welcome.findViewById(android.R.id.icon)).getDrawable());
        welcome.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        assertFalse(welcome.isShowing());

        launch(false);
        // The second launch shows no new alert: the latest one is still the first welcome.
        assertSame(welcome, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void helpInTheMenuShowsTheRules() {
        PentasStratum game = launch(true).get();
        Menu menu = new RoboMenu(game);
        game.onCreateOptionsMenu(menu);
        MenuItem help = menu.getItem(0);
        assertEquals(game.getString(R.string.help), help.getTitle().toString());
        // The click goes through onOptionsItemSelected, whose HELP_DIALOG id calls showDialog.
        shadowOf(game).clickMenuItem(help.getItemId());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).isCancelableOnTouchOutside());
        // The rules text is the first child of the first view inside the dialog's content frame. A
        // change in the help layout's nesting breaks this lookup.
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(game.getString(R.string.help_content), ((TextView) content.getChildAt(0)).getText().toString());
    }
}
