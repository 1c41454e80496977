/*
 * Runs a puzzle game on a grid of level cells, where the player traces the current five-cell
 * figure over cells of equal level. onCreate sets up sound, music, feedback, storage, ads and the
 * score board, then calls buildBoard. buildBoard resets the game state and lays out the score row,
 * the current and queued figure images, a flipper between the queued figure and a figure counter,
 * and the grid. The touch view and the listeners share fields such as board, selection, current,
 * dragging and score, so these must be set before the grid receives touches. After each completed
 * figure, prepareLevels advances the figures and checkBoardFull decides whether the new figure
 * still fits or the game ends.
 */
package com.obbevel.pentas.stratum;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.chartboost.sdk.Chartboost;
import com.obbevel.common.GameSession;
import com.obbevel.common.ObbevelActivity;
import com.obbevel.common.activity.ActivitySetup;
import com.obbevel.common.ads.AdManager;
import com.obbevel.common.dialog.GameOverDialog;
import com.obbevel.common.feedback.Feedback;
import com.obbevel.common.scoreboard.ScoreBoard;
import com.obbevel.common.sound.MusicPlayer;
import com.obbevel.common.sound.Sound;
import com.obbevel.common.sound.SoundEffects;
import com.obbevel.common.storage.GameStorage;
import com.obbevel.common.ui.Board;
import com.obbevel.common.ui.CellType;
import com.obbevel.common.ui.LevelCell;
import com.obbevel.pentas.stratum.pieces.Cell;
import com.obbevel.pentas.stratum.pieces.Figure;
import com.obbevel.pentas.stratum.pieces.FigureMarker5;

import java.util.Iterator;
import java.util.Vector;

public class PentasStratum extends ObbevelActivity {

    // fields
    public static int columns = 7;
    /**
     * The board is built as new Board(rows, columns), and the grid view uses columns as its column
     * count. Both values are also passed to canPlace while a selection grows.
     */
    public static int rows = 8;
    /**
     * Cells in each figure, passed to Figure.pickRandom for both the current and the queued figure.
     */
    private static int figureSize = 5;
    /**
     * Points per level of a completed figure; the score gain is (old level + 1) * 5.
     */
    static int scoreMultiplier = 5;
    public static int startLevel = 1;
    // ui
    public int labelColor = Color.YELLOW;
    public int scoreColor = Color.GREEN;
    public int cellSize = 100;
    ImageView nextShapeView;
    ImageView currentShapeView;
    public LinearLayout root;
    /**
     * Set when toggleRotation posts a RotationRunnable, and cleared when it is toggled off or
     * replaced in buildBoard. It serves as the on/off state for rotation.
     */
    Runnable pendingRotation;
    ViewFlipper flipper;
    // gameplay
    BoardAdapter adapter;
    Board board = null;
    private LinearLayout boardContainer;
    /**
     * buildBoard replaces this with a fresh session, and the touch view uses its busy flag as a
     * lock.
     */
    GameSession score = new GameSession(this);
    int figures = 0;
    /**
     * Main-thread handler that carries the rotation runnable, the game-over delay and the counter
     * flip task.
     */
    final Handler handler = new Handler();
    /**
     * Degrees turned so far by rotateView, moving in steps of 90 from 0 to 360.
     */
    int rotation = 0;
    /**
     * True while the current figure shows its ball image, and false while it shows its alternate
     * image.
     */
    boolean showingFront = true;
    /**
     * Set to false when the game-over dialog is about to be shown.
     */
    boolean running = true;
    // data
    Figure current = null;
    Figure next = null;
    /**
     * Raw Vector of Cell objects picked during a drag; every cell in it shares one level while it
     * is being built.
     */
    Vector selection = new Vector();
    int turns = 0;
    /**
     * The touch view sets this on a press, and it is cleared only when a figure completes.
     */
    boolean dragging = false;
    // common
    private DrawableCache drawableCache;
    private TextView figuresView;
    private TextView nextLabel;
    ScoreBoard scoreBoard;


    @Override
    public final String getStorageKey() {
        return "hgfusandremsoplkhdre";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
        super.onCreate(savedInstanceState);
        drawableCache = new DrawableCache(this);
        ActivitySetup.init(this,"pentasstratum");
        SoundEffects.getInstance().init(this);
        MusicPlayer.getInstance().init(this, R.raw.music);
        Feedback.getInstance().init(this);
        // Storage must exist before the game-over dialog, which is built from it.
        storage = new GameStorage(this,"pentasstratum");
        gameOverDialog = new GameOverDialog(storage);
        // ads must be set before buildBoard, because the AdStarter it posts calls ads.prepare.
        ads = new AdManager(this,"YOUR_AD_UNIT_ID");
        ads.addAdUnit("YOUR_SECOND_AD_UNIT_ID");
        // buildBoard attaches scoreBoard to the score row, so it has to be created first.
        scoreBoard = new ScoreBoard();
        setContentView(R.layout.main);
        // The metrics are read before buildBoard, which sizes the figure images from the screen
        // width.
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        root = findViewById(R.id.l);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.FILL_VERTICAL);

        // The banner is shown only on screens at least 320 pixels tall.
        if (displayMetrics.heightPixels >= 320) {
            RelativeLayout adLayout = findViewById(R.id.adLayout);
            ads.showBanner(adLayout);
        }

        buildBoard();

        // intro image that fades out over the freshly built board
        LinearLayout layout = findViewById(R.id.l2);
        ImageView img = new ImageView(this);
        try {
            // A full-screen bitmap may not fit in memory. Any failure is swallowed and leaves an
            // empty image view, so the fade and its end listener still run.
            Bitmap bmp = createIntroBitmap(displayMetrics.widthPixels, displayMetrics.heightPixels);
            img.setImageBitmap(bmp);
            prepareIntroView(img);
        }
        catch (OutOfMemoryError oom) {
        }
        catch (Exception ex) {
        }
        layout.addView(img, new TableLayout.LayoutParams(TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.FILL_PARENT));

        Animation fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        // The fade lasts three seconds; at its end the listener clears this layout and may show
        // the welcome dialog.
        fadeOutAnimation.setDuration(3000);
        fadeOutAnimation.setAnimationListener(new IntroAnimationListener(this, layout));
        layout.startAnimation(fadeOutAnimation);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pendingRotation != null) {
            // The posted step is removed, but pendingRotation is kept, so onResume knows that
            // rotation should restart.
            handler.removeCallbacks(pendingRotation);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingRotation != null) {
            // Rotation restarts four seconds after resuming rather than at once.
            handler.postDelayed(pendingRotation, 4000);
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        // Only the help dialog is built here; any other id yields null.
        switch (id) {
            case HELP_DIALOG:
                dialog = new Dialog(this);
                dialog.setContentView(R.layout.help);
                dialog.setTitle(R.string.help);
                dialog.setCanceledOnTouchOutside(true);
                break;
            default:
                break;
        }
        return dialog;
    }

    // methods
    @Override
    public final void buildBoard() {

        // Posted rather than run now, so ads.prepare runs only after the current main-thread work,
        // this build included, has finished.
        new Handler().post(new AdStarter(this));
        // Each build starts a fresh session, board and counters. next is not reset, so a figure
        // queued in the previous game becomes the first current figure through prepareLevels.
        score = new GameSession(this);
        rotation = 0;
        figures = 0;
        turns = 0;
        board = new Board(rows, columns);

        MusicPlayer.getInstance().restart();
        score.setBoard(board);

        // Removes the previous layout so that a rebuild does not stack a second board.
        root.removeAllViews();
        boardContainer = new LinearLayout(this);
        boardContainer.setHorizontalGravity(Gravity.CENTER);
        boardContainer.setPadding(2, 2, 2, 2);
        boardContainer.removeAllViews();

        TableLayout mainTable = new TableLayout(this);
        mainTable.setStretchAllColumns(true);

        TableRow mainTableRow = new TableRow(this);
        mainTableRow.setGravity(Gravity.CENTER_VERTICAL);

        scoreBoard.attach(mainTableRow, score.getScore());

        currentShapeView = new ImageView(this);
        currentShapeView.setOnClickListener(new ShapeClickListener(this));
        // A running rotation still targets the old image view. It is cancelled and cleared here,
        // so toggleRotation posts a new one for the new view.
        if (pendingRotation != null) {
            handler.removeCallbacks(pendingRotation);
            pendingRotation = null;
            toggleRotation(currentShapeView);
        }
        // The square's side is a fifth of the screen width minus 7 pixels, for example 720 / 5 - 7
        // = 137 pixels.
        mainTableRow.addView(currentShapeView,
                (displayMetrics.widthPixels / 5) - 7, (displayMetrics.widthPixels / 5) - 7);

        nextLabel = new TextView(this);
        nextLabel.setGravity(Gravity.CENTER_HORIZONTAL);
        nextLabel.setTypeface(typeface);
        nextLabel.setTextSize(11);
        nextLabel.setTextColor(labelColor);
        nextLabel.setText(getResources().getString(R.string.next));

        nextShapeView = new ImageView(this);
        flipper = new ViewFlipper(this);
        figuresView = new ScoreView(this, this);

        flipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_up_in));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_up_out));

        TableLayout nextTable = new TableLayout(this);
        nextTable.setStretchAllColumns(true);
        TableRow nextRow = new TableRow(this);
        nextRow.setGravity(Gravity.CENTER_VERTICAL);

        TableRow imgRow = new TableRow(this);
        imgRow.setGravity(Gravity.CENTER_VERTICAL);
        nextRow.addView(nextLabel);
        // The side is a ninth of the width minus 15, for example 720 / 9 - 15 = 65 pixels.
        imgRow.addView(nextShapeView, (displayMetrics.widthPixels / 9) - 15, (displayMetrics.widthPixels / 9) - 15);

        nextTable.addView(nextRow);
        nextTable.addView(imgRow);
        // Child 0 is the queued-figure table and child 1 the figure counter. ScoreView checks
        // which of them is showing when its animation ends.
        flipper.addView(nextTable);
        flipper.addView(figuresView);

        // set up figures counter view
        figuresView.setGravity(Gravity.CENTER_HORIZONTAL);
        figuresView.setTextSize(9);
        figuresView.setTypeface(typeface);
        figuresView.setTextColor(scoreColor);
        // This needs flipper and figuresView, both of which are created above.
        updateFiguresText();

        mainTableRow.addView(flipper);

        nextTable.setOnClickListener(new NextClickListener(this));

        // append table we has created before (with score)
        mainTable.addView(mainTableRow);
        boardContainer.addView(mainTable);
        root.addView(boardContainer);

        GridView view = new BoardView(this, this);
        fitGrid(view, boardContainer, board);
        // A transparent selector hides the grid's press highlight, because selection is shown by
        // changing cell images instead.
        view.setSelector(new ColorDrawable(0));
        view.setNumColumns(columns);
        view.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);

        score.start();
        adapter = new BoardAdapter(this, board);
        view.setAdapter(adapter);
        root.addView(view);
        root.invalidate();
        // Clears the busy flag so the touch view accepts input on the new board.
        score.setBusy(false);
        // This must come after both figure image views exist, because it sets their images.
        prepareLevels();
        selection.removeAllElements();
        onBoardBuilt();
    }

    @Override
    public final void refreshView() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Turns the current figure image a quarter turn per call, and never turns FigureMarker5
     * figures. The calls go 0→90, 90→180, 180→270 and 270→360. The next call finds 360 and resets
     * it to 0. If the figure has an alternate image (not -1), that call swaps between the ball and
     * alternate images instead of turning; otherwise it turns 0→90 at once.
     */
    protected final void rotateView(ImageView layout) {
        if (!(current instanceof FigureMarker5)) {
            if (rotation == 360) {
                rotation = 0;
                if (current.getAlterImage() != -1) {
                    if (showingFront) {
                        currentShapeView.setImageDrawable(getResources().getDrawable(current.getAlterImage()));
                    } else {
                        currentShapeView.setImageDrawable(getResources().getDrawable(current.getBallImage()));
                    }
                    showingFront = !showingFront;
                } else {
                    RotateAnimation rotateAnim = new RotateAnimation(rotation, rotation + 90,
                            layout.getWidth() / 2, layout.getHeight() / 2);
                    // fillAfter keeps the view at its end angle, so the next quarter turn starts
                    // where this one stopped.
                    rotateAnim.setFillAfter(true);
                    layout.startAnimation(rotateAnim);
                    rotation += 90;
                }
            } else {
                RotateAnimation rotateAnim = new RotateAnimation(rotation, rotation + 90,
                        layout.getWidth() / 2, layout.getHeight() / 2);
                rotateAnim.setFillAfter(true);
                layout.startAnimation(rotateAnim);
                rotation += 90;
            }
        }
    }

    /**
     * Starts rotation by posting a new RotationRunnable for the given view, or stops it by
     * removing the posted runnable and clearing the field.
     */
    final void toggleRotation(ImageView layout) {
        if (pendingRotation == null) {
            pendingRotation = new RotationRunnable(this, layout);
            handler.post(pendingRotation);
        } else {
            handler.removeCallbacks(pendingRotation);
            pendingRotation = null;
        }
    }

    /**
     * Gets the bonus drawable.
     *
     * @param bonus the bonus
     * @return the bonus drawable
     */
    @Override
    public final Drawable getBonusDrawable(CellType bonus) {
        // Creates the cache in case this runs before onCreate has set it.
        if (drawableCache == null) {
            drawableCache = new DrawableCache(this);
        }
        DrawableCache cache = drawableCache;
        Drawable drawable;
        // case numbers follow the order given by DrawableCache.cellTypeCases(); drawables are loaded lazily
        switch (DrawableCache.cellTypeCases()[bonus.ordinal()]) {
            case 3:
                // Each drawable is loaded at most once, and the same instance is then returned to
                // every caller.
                if (cache.shadow == null) {
                    cache.shadow = cache.context.getResources().getDrawable(R.drawable.shadow);
                }
                drawable = cache.shadow;
                break;
            case 4:
                // Loads the same shadow resource as case 3 but keeps it in its own field, so the
                // two cases never share one Drawable instance.
                if (cache.shadowAlt == null) {
                    cache.shadowAlt = cache.context.getResources().getDrawable(R.drawable.shadow);
                }
                drawable = cache.shadowAlt;
                break;
            case 5:
                if (cache.bonus0 == null) {
                    cache.bonus0 = cache.context.getResources().getDrawable(R.drawable.bonus_0);
                }
                drawable = cache.bonus0;
                break;
            case 6:
                if (cache.icon == null) {
                    cache.icon = cache.context.getResources().getDrawable(R.drawable.icon);
                }
                drawable = cache.icon;
                break;
            case 7:
                if (cache.bonus2 == null) {
                    cache.bonus2 = cache.context.getResources().getDrawable(R.drawable.bonus_2);
                }
                drawable = cache.bonus2;
                break;
            case 8:
                if (cache.bonus3 == null) {
                    cache.bonus3 = cache.context.getResources().getDrawable(R.drawable.bonus_3);
                }
                drawable = cache.bonus3;
                break;
            case 9:
                if (cache.bonus4 == null) {
                    cache.bonus4 = cache.context.getResources().getDrawable(R.drawable.bonus_4);
                }
                drawable = cache.bonus4;
                break;
            case 10:
                if (cache.selection == null) {
                    cache.selection = cache.context.getResources().getDrawable(R.drawable.selection);
                }
                drawable = cache.selection;
                break;
            case 11:
                if (cache.ball0 == null) {
                    cache.ball0 = cache.context.getResources().getDrawable(R.drawable.ball_0);
                }
                drawable = cache.ball0;
                break;
            case 12:
                if (cache.ball1 == null) {
                    cache.ball1 = cache.context.getResources().getDrawable(R.drawable.ball_1);
                }
                drawable = cache.ball1;
                break;
            case 13:
                if (cache.ball2 == null) {
                    cache.ball2 = cache.context.getResources().getDrawable(R.drawable.ball_2);
                }
                drawable = cache.ball2;
                break;
            case 14:
                if (cache.ball3 == null) {
                    cache.ball3 = cache.context.getResources().getDrawable(R.drawable.ball_3);
                }
                drawable = cache.ball3;
                break;
            case 15:
                if (cache.ball4 == null) {
                    cache.ball4 = cache.context.getResources().getDrawable(R.drawable.ball_4);
                }
                drawable = cache.ball4;
                break;
            case 16:
                if (cache.ball5 == null) {
                    cache.ball5 = cache.context.getResources().getDrawable(R.drawable.ball_5);
                }
                drawable = cache.ball5;
                break;
            case 17:
                if (cache.ball6 == null) {
                    cache.ball6 = cache.context.getResources().getDrawable(R.drawable.ball_6);
                }
                drawable = cache.ball6;
                break;
            case 18:
                if (cache.ball7 == null) {
                    cache.ball7 = cache.context.getResources().getDrawable(R.drawable.ball_7);
                }
                drawable = cache.ball7;
                break;
            case 19:
                if (cache.ball8 == null) {
                    cache.ball8 = cache.context.getResources().getDrawable(R.drawable.ball_8);
                }
                drawable = cache.ball8;
                break;
            case 20:
                if (cache.ball9 == null) {
                    cache.ball9 = cache.context.getResources().getDrawable(R.drawable.ball_9);
                }
                drawable = cache.ball9;
                break;
            case 21:
                if (cache.ball10 == null) {
                    cache.ball10 = cache.context.getResources().getDrawable(R.drawable.ball_10);
                }
                drawable = cache.ball10;
                break;
            case 22:
                if (cache.ball11 == null) {
                    cache.ball11 = cache.context.getResources().getDrawable(R.drawable.ball_11);
                }
                drawable = cache.ball11;
                break;
            case 23:
                if (cache.rock == null) {
                    cache.rock = cache.context.getResources().getDrawable(R.drawable.rock);
                }
                drawable = cache.rock;
                break;
            case 24:
                if (cache.bomb == null) {
                    cache.bomb = cache.context.getResources().getDrawable(R.drawable.bomb);
                }
                drawable = cache.bomb;
                break;
            case 27:
                if (cache.level1 == null) {
                    cache.level1 = cache.context.getResources().getDrawable(R.drawable.level1);
                }
                drawable = cache.level1;
                break;
            case 28:
                if (cache.level2 == null) {
                    cache.level2 = cache.context.getResources().getDrawable(R.drawable.level2);
                }
                drawable = cache.level2;
                break;
            case 29:
                if (cache.level3 == null) {
                    cache.level3 = cache.context.getResources().getDrawable(R.drawable.level3);
                }
                drawable = cache.level3;
                break;
            case 30:
                if (cache.level4 == null) {
                    cache.level4 = cache.context.getResources().getDrawable(R.drawable.level4);
                }
                drawable = cache.level4;
                break;
            case 31:
                if (cache.level5 == null) {
                    cache.level5 = cache.context.getResources().getDrawable(R.drawable.level5);
                }
                drawable = cache.level5;
                break;
            default:
                // Any case number outside 3 to 24 and 27 to 31 is rejected.
                throw new IllegalArgumentException();
        }
        return drawable;
    }

    /**
     * Checks whether the current figure still fits somewhere on the board and, if
     * it does not, shows the game over dialog a second later.
     *
     * @return always false
     */
    @Override
    public final boolean checkBoardFull() {
        adapter.notifyDataSetChanged();
        boolean fits = false;

        // Tries every anchor with every orientation of the current figure. The label lets the
        // first match leave all loops at once.
        search:
        {
            for (int row = 0; row < board.getSizeX(); row++) {
                for (int column = 0; column < board.getSizeY(); column++) {

                    for (Object orientation : current.getOrientations()) {
                        // -1 means no cell of this orientation has been counted yet; after that,
                        // value holds the level of the first in-bounds cell.
                        int value = -1;
                        int count = 0;
                        for (Object cellObj : (Vector) orientation) {
                            Cell cell = (Cell) cellObj;
                            // Cells past the board edge are skipped rather than failing, so they
                            // simply add nothing to count.
                            if (cell.getX() + row < board.getSizeX() && cell.getY() + column < board.getSizeY()) {

                                if (value == -1 || ((LevelCell) board.getCell(cell.getX() + row, cell.getY() + column)).getLevel() == value) {
                                    value = value == -1 ? ((LevelCell) board.getCell(cell.getX() + row, cell.getY() + column)).getLevel() : value;
                                    count++;
                                }
                            }
                        }

                        // A fit needs every cell on the board and on one level. For example, a
                        // five-cell orientation with one cell off the edge can reach a count of at
                        // most 4, so it does not fit.
                        if (current.getCellCount() == count) {
                            fits = true;
                            break search;
                        }
                    }

                }
            }
        }

        if (fits) {
            // Releases the lock the touch view set while completing a figure.
            score.setBusy(false);
        } else {
            // The busy flag stays set, so touches are ignored while the game-over dialog is
            // pending.
            adapter.notifyDataSetChanged();

            // Posted, so the final board is drawn and stays in view for a second first.
            handler.postDelayed(() -> {
                Feedback.getInstance().trigger();
                MusicPlayer.stop();
                running = false;

                // The figure count is passed to the dialog as text.
                gameOverDialog.show(score, figures + "");
            }, 1000);
        }

        return false;
    }

    /**
     * Takes the queued figure (or a new random one) as the current figure and
     * queues a new random figure.
     */
    final void prepareLevels() {
        // next is null only before any figure has been queued; otherwise the queued figure becomes
        // current.
        current = next == null ? Figure.pickRandom(figureSize) : next;
        next = Figure.pickRandom(figureSize);

        currentShapeView.setImageDrawable(getResources().getDrawable(current.getBallImage()));
        // The new figure starts on its ball image, which matches showingFront. rotation is not
        // reset, so a running rotation carries on with the new figure.
        showingFront = true;
        nextShapeView.setImageDrawable(getResources().getDrawable(next.getBallImage()));
    }

    /**
     * Update figures text.
     */
    final void updateFiguresText() {
        String text = getResources().getString(R.string.figures_no);
        // R.string.figures_no is used as a format pattern, so it must hold one placeholder that
        // accepts an int.
        text = String.format(text, figures);
        figuresView.setText(text);
        flipper.isFlipping();
    }

    /* (non-Javadoc)
     * @see com.obbevel.common.ObbevelActivity#getActivityContext()
     */
    @Override
    public final Context getActivityContext() {
        return this;
    }

    /* (non-Javadoc)
     * @see com.obbevel.common.ObbevelActivity#getSoundResource(com.obbevel.common.sound.Sound)
     */
    @Override
    public final int getSoundResource(Sound sound) {
        // The game-over sound is the default and is kept for cases 4 and 5. Cases 1 to 3 pick
        // their own sounds, and any other case returns 0.
        int res = R.raw.gameover;
        if (drawableCache == null) {
            drawableCache = new DrawableCache(this);
        }
        // case numbers follow the order given by DrawableCache.soundCases()
        switch (DrawableCache.soundCases()[sound.ordinal()]) {
            case 1:
                res = R.raw.start;
                break;
            case 2:
                res = R.raw.blow;
                break;
            case 3:
                res = R.raw.fall_down;
                break;
            case 4:
            case 5:
                break;
            default:
                res = 0;
                break;
        }
        return res;
    }

    /**
     * A linear search that compares coordinates with isSamePoint, so a new Cell object for the
     * same square counts as selected.
     */
    boolean isInSelection(Cell cell) {
        for (Iterator iter = selection.iterator(); iter.hasNext();) {
            Cell element = (Cell) iter.next();
            if (element.isSamePoint(cell)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first selected cell at the given point.
     */
    void deselect(Cell cell) {
        for (Iterator iterator = selection.iterator(); iterator.hasNext();) {
            Cell it = (Cell) iterator.next();
            if (it.isSamePoint(cell)) {
                selection.remove(it);
                // The loop stops right after the removal, because advancing this iterator after
                // Vector.remove would throw ConcurrentModificationException.
                break;
            }
        }
    }


    /* (non-Javadoc)
     * @see android.app.Activity#onConfigurationChanged(android.content.res.Configuration)
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /* (non-Javadoc)
     * @see com.obbevel.common.ObbevelActivity#getMusicResource()
     */
    @Override
    protected final int getMusicResource() {
        return R.raw.music;
    }
}
