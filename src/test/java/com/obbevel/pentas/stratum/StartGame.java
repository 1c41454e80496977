/*
 * Starts the launcher activity named in the package's launch intent and lets four seconds of
 * main-looper time pass. It then prints the score text, the current and next figure classes, the
 * figures count and the board levels row by row. Finally it draws the window's decor view into a
 * bitmap and writes it as a PNG, and NATIVE graphics mode makes that drawing produce real pixels.
 */
package com.obbevel.pentas.stratum;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.obbevel.common.ui.LevelCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the game as its launcher would, prints the screen and saves it to target/screen.png.
 * Not a test: run it with -Dtest=StartGame.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The activity class comes from the launch intent, and the cast below expects it to be
        // PentasStratum.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        PentasStratum game = (PentasStratum) Robolectric.buildActivity(type, launch).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        TableRow top = (TableRow) game.currentShapeView.getParent();
        // Newlines in the counter texts become spaces so each one prints on one line.
        System.out.println(((TextView) top.getChildAt(0)).getText().toString().replace('\n', ' '));
        System.out.println("Current figure: " + game.current.getClass().getSimpleName()
                + ", next figure: " + game.next.getClass().getSimpleName());
        System.out.println(((TextView) game.flipper.getChildAt(1)).getText().toString().replace('\n', ' '));
        System.out.println("Board levels:");
        for (int x = 0; x < game.board.getSizeX(); x++) {
            StringBuilder row = new StringBuilder();
            for (int y = 0; y < game.board.getSizeY(); y++) {
                row.append(' ').append(((LevelCell) game.board.getCell(x, y)).getLevel());
            }
            System.out.println(row);
        }

        View screen = game.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size, so visible() must have laid the view
        // out first.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream fails if the target directory does not exist, and the quality argument
        // is ignored for lossless PNG.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }
}
