/*
 * Turns touches on the board grid into figure selections and completes figures. A press on a level
 * cell starts a drag, and each cell crossed while dragging joins the activity's shared selection.
 * If a new cell's level differs from the first selected cell, or the current figure can no longer
 * be placed on the selection, the selection restarts at that cell. Once the selection holds as
 * many cells as the current figure, each selected cell moves up one level, and the score and
 * figure counter rise. The next figure is then drawn and the activity checks whether the game can
 * go on. The session's busy flag is set while an event is handled, and events that arrive while it
 * is set are ignored.
 */
package com.obbevel.pentas.stratum;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.GridView;

import com.obbevel.common.effects.ScorePopup;
import com.obbevel.common.feedback.Feedback;
import com.obbevel.common.sound.SoundEffects;
import com.obbevel.common.ui.LevelCell;
import com.obbevel.common.ui.LevelUpCell;
import com.obbevel.pentas.stratum.pieces.Cell;

import java.util.Vector;

final class BoardView extends GridView {
    final PentasStratum activity;

    BoardView(PentasStratum pentasStratum, Context context) {
        super(context);
        activity = pentasStratum;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {

        boolean result = false;
        // getCellX and getCellY map the touch point to board coordinates. A -1 in either means the
        // touch missed every cell, and the event is then left unconsumed.
        int x = activity.getCellX(e, this, activity.board);
        int y = activity.getCellY(e, this, activity.board);

        if (y != -1 && x != -1) {

            // Only level cells react, and only while no earlier event is still being processed.
            if (activity.board.getCell(x, y) != null && activity.board.getCell(x, y) instanceof LevelCell
                    && !activity.score.isBusy()) {
                LevelCell source = (LevelCell) activity.board.getCell(x, y);

                // a drag starts with ACTION_DOWN and continues over the following move events
                activity.dragging = activity.dragging || e.getAction() == MotionEvent.ACTION_DOWN;
                if (activity.dragging || e.getAction() == MotionEvent.ACTION_DOWN) {

                    // Locks touch handling. The lock is released at the end of this branch or
                    // after a deselect; on completion, checkBoardFull releases it only when the
                    // next figure fits.
                    activity.score.setBusy(true);
                    Cell currentCell = new Cell(source.getX(), source.getY());

                    if (!activity.isInSelection(currentCell)) {
                        activity.selection.add(currentCell);
                        int nextValue = source.getLevel();

                        // start a new selection if the level differs or the figure cannot be formed
                        boolean restart = false;
                        // The list can never be empty here because the touched cell was just
                        // added, so this check always runs. The new cell is compared with the
                        // first selected cell, whose level every cell in the selection shares.
                        if (activity.selection.size() > 0) {
                            LevelCell firstCell = (LevelCell) activity.board.getCell(((Cell) activity.selection.get(
                                    0)).getX(), ((Cell) activity.selection.get(0)).getY());

                            boolean levelDiffers = firstCell.getLevel() != nextValue;
                            if (levelDiffers || !activity.current.canPlace(activity.selection, PentasStratum.columns, PentasStratum.rows)) {
                                restart = true;

                            }
                        }
                        // On a restart, every cell selected so far, the new one included, gets its
                        // base image back. The selection then keeps only the touched cell.
                        if (restart) {
                            for (Object disObj : activity.selection) {
                                Cell discCell = (Cell) disObj;

                                LevelCell levelCell = (LevelCell) activity.board.getCell(discCell.getX(), discCell.getY());

                                activity.board.getCell(discCell.getX(), discCell.getY()).setImage(
                                        levelCell.getBaseImage()
                                );

                            }
                            activity.selection.removeAllElements();
                            activity.selection.add(currentCell);
                        }

                        // The touched cell shows the current figure's image as its selection mark,
                        // and this also happens right after a restart.
                        activity.board.getCell(source.getX(), source.getY()).setImage(activity.getResources().getDrawable(activity.current.getImage()));


                        if (activity.selection.size() == activity.current.getCellCount()) {
                            // figure completed: raise the level of every selected cell
                            activity.adapter.notifyDataSetChanged();
                            // dragging is cleared only here, so after a press it stays set across
                            // later gestures until a figure is completed.
                            activity.dragging = false;

                            Vector selected = activity.selection;
                            SoundEffects.getInstance().play();
                            Feedback.getInstance().trigger();

                            // All selected cells share one level, so the new level is the first
                            // cell's level plus one. For example, five level-2 cells give newLevel
                            // 3, which scores 3 * 5 = 15 points.
                            int newLevel = ((LevelCell) activity.board.getCell(((Cell) selected.get(0)).getX(), ((Cell) selected.get(0)).getY())).getLevel() + 1;


                            for (int i = 0; i < selected.size(); i++) {
                                // Each cell's old level is read from the board inside the argument
                                // list, before setCell replaces the cell with a level-up cell one
                                // level higher.
                                activity.board.setCell(((Cell) selected.get(i)).getX(), ((Cell) selected.get(
                                        i)).getY(), new LevelUpCell(activity, activity.score,

                                        ((Cell) selected.get(i)).getX(),

                                        ((Cell) selected.get(i)).getY(),
                                        1 + ((LevelCell) activity.board.getCell(((Cell) selected.get(i)).getX(), ((Cell) selected.get(i)).getY())).getLevel()
                                )
                                );
                            }
                            activity.adapter.notifyDataSetChanged();
                            activity.selection.clear();
                            // prepareLevels makes the queued figure current. checkBoardFull then
                            // tests that new figure and either clears the busy flag or schedules
                            // game over.
                            activity.prepareLevels();
                            activity.figures++;
                            activity.updateFiguresText();

                            activity.score.addScore(newLevel * PentasStratum.scoreMultiplier);
                            ScorePopup.show(activity, activity.findViewById(R.id.l), "+" + newLevel * PentasStratum.scoreMultiplier, activity.typeface);

                            // update scoreboard
                            activity.scoreBoard.update(activity.score.getScore());

                            activity.checkBoardFull();
                            // Returns false once the figure is done; if this event was a press,
                            // the rest of that gesture is not delivered to this view.
                            return false;
                        } else {
                            activity.adapter.notifyDataSetChanged();
                        }
                    } else {
                        // An already selected cell is deselected only by a fresh press. Moving
                        // across it during a drag leaves the selection unchanged.
                        if (activity.isInSelection(currentCell) && e.getAction() == MotionEvent.ACTION_DOWN) {
                            activity.score.setBusy(true);
                            activity.deselect(currentCell);
                            activity.board.getCell(source.getX(), source.getY()).setImage(
                                    ((LevelCell) activity.board.getCell(source.getX(), source.getY())).getBaseImage());
                            activity.score.setBusy(false);

                            activity.adapter.notifyDataSetChanged();
                            // This runs only on a press, so returning false drops the rest of the
                            // gesture and no drag can continue from the deselected cell.
                            return false;
                        }
                    }
                    activity.score.setBusy(false);
                    result = true;
                }

            }

        }
        // The result is true only when a level cell was handled while not busy and the event
        // neither completed a figure nor deselected a cell.
        return result;
    }
}
