package com.obbevel.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obbevel.common.ads.AdManager;
import com.obbevel.common.dialog.GameOverDialog;
import com.obbevel.common.sound.Sound;
import com.obbevel.common.sound.SoundEffects;
import com.obbevel.common.storage.GameStorage;
import com.obbevel.common.ui.Board;
import com.obbevel.common.ui.CellType;

/**
 * Base of the maker's board games: the shared fields, the board's touch geometry, the intro image
 * and the Help menu.
 */
public abstract class ObbevelActivity extends Activity {
    /**
     * Id of the help dialog that the Help menu item shows.
     */
    public static final int HELP_DIALOG = 200;
    public static boolean skipWelcome = false;
    public GameStorage storage;
    public GameOverDialog gameOverDialog;
    public AdManager ads;
    public DisplayMetrics displayMetrics;
    public Typeface typeface;

    public abstract String getStorageKey();

    public abstract void buildBoard();

    public abstract void refreshView();

    public abstract Drawable getBonusDrawable(CellType bonus);

    public abstract boolean checkBoardFull();

    public abstract Context getActivityContext();

    public abstract int getSoundResource(Sound sound);

    protected abstract int getMusicResource();

    /**
     * Board row of the touched cell, or -1 when the touch is off the board.
     */
    public int getCellX(MotionEvent e, GridView grid, Board board) {
        int position = grid.pointToPosition((int) e.getX(), (int) e.getY());
        return position == AdapterView.INVALID_POSITION ? -1 : position / board.getSizeY();
    }

    /**
     * Board column of the touched cell, or -1 when the touch is off the board.
     */
    public int getCellY(MotionEvent e, GridView grid, Board board) {
        int position = grid.pointToPosition((int) e.getX(), (int) e.getY());
        return position == AdapterView.INVALID_POSITION ? -1 : position % board.getSizeY();
    }

    /**
     * The grid takes all the height left under the score row; its adapter fits the board's rows
     * into it.
     */
    public void fitGrid(GridView grid, LinearLayout container, Board board) {
        grid.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    }

    public Bitmap createIntroBitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(21, 101, 192));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(width / 10f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(getString(R.string.app_name), width / 2f, height / 2f, paint);
        return bitmap;
    }

    public void prepareIntroView(ImageView view) {
        view.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    public void onBoardBuilt() {
        SoundEffects.getInstance().play(Sound.START);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, HELP_DIALOG, Menu.NONE, R.string.help);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == HELP_DIALOG) {
            showDialog(HELP_DIALOG);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
