/*
 * Feeds the board to a GridView. The constructor first fills each empty cell with a LevelCell at
 * the game's start level, so every position has a cell to draw. Each view is then a square sized
 * so the whole board fits in the grid, showing its cell's current image.
 */
package com.obbevel.pentas.stratum;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obbevel.common.ui.Board;
import com.obbevel.common.ui.LevelCell;

/**
 * Shows the board in the grid: position p is cell (p / columns, p % columns).
 */
final class BoardAdapter extends BaseAdapter {
    final PentasStratum activity;
    private final Board board;

    BoardAdapter(PentasStratum pentasStratum, Board board) {
        activity = pentasStratum;
        this.board = board;
        for (int x = 0; x < board.getSizeX(); x++) {
            for (int y = 0; y < board.getSizeY(); y++) {
                // Cells already on the board are kept; only the gaps are filled.
                if (board.getCell(x, y) == null) {
                    board.setCell(x, y, new LevelCell(activity, x, y, PentasStratum.startLevel));
                }
            }
        }
    }

    @Override
    public final int getCount() {
        // A board of 9 rows and 7 columns gives 63 positions.
        return board.getSizeX() * board.getSizeY();
    }

    @Override
    public final Object getItem(int position) {
        // With 7 columns, position 17 is row 17 / 7 = 2, column 17 % 7 = 3.
        return board.getCell(position / board.getSizeY(), position % board.getSizeY());
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Each cell is a square that lets all the board's rows and columns fit in the grid.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused; the cast holds because this adapter only makes ImageViews.
        ImageView view = convertView == null ? new ImageView(activity) : (ImageView) convertView;
        // The side is the smaller of width per column and height per row: a 700 by 810 grid with 7
        // columns and 9 rows gives min(100, 90) = 90. Before layout the parent measures 0, which
        // gives 0.
        int size = Math.min(parent.getWidth() / board.getSizeY(), parent.getHeight() / board.getSizeX());
        view.setLayoutParams(new AbsListView.LayoutParams(size, size));
        view.setImageDrawable(((LevelCell) getItem(position)).getImage());
        return view;
    }
}
