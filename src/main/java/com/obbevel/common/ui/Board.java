/*
 * A fixed grid of cells set one by one; sizes come from the array itself.
 */
package com.obbevel.common.ui;

/**
 * The cells of a game board, x by y.
 */
public class Board {
    /**
     * Every cell starts null until setCell fills it.
     */
    private final BoardCell[][] cells;

    public Board(int sizeX, int sizeY) {
        cells = new BoardCell[sizeX][sizeY];
    }

    public int getSizeX() {
        return cells.length;
    }

    public int getSizeY() {
        // Reads row 0's length, so a board made with sizeX 0 throws here.
        return cells[0].length;
    }

    public BoardCell getCell(int x, int y) {
        return cells[x][y];
    }

    public void setCell(int x, int y, BoardCell cell) {
        cells[x][y] = cell;
    }
}
