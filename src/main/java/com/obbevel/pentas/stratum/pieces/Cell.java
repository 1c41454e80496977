/*
 * Holds one mutable grid point; figure shapes list their squares as Cells, and isSamePoint
 * compares both coordinates, which compareTo uses to return 0 for matching points.
 */
package com.obbevel.pentas.stratum.pieces;

public final class Cell implements Comparable {
    int x;
    int y;

    // only tells equal points apart from others, no real ordering
    @Override
    public final int compareTo(Object obj) {
        Cell p = (Cell) obj;
        if (this.isSamePoint(p)) return 0;
        return -1;
    }

    public Cell(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final int getX() {
        return x;
    }

    public final void setX(int x) {
        this.x = x;
    }

    public final int getY() {
        return y;
    }

    public final void setY(int y) {
        this.y = y;
    }

    @Override
    public final String toString() {
        return "P[" + x + "," + y + "]";
    }

    /**
     * Throws NullPointerException when p is null, since it reads p.x directly.
     */
    public final boolean isSamePoint(Cell p) {
        return (x == p.x && y == p.y);
    }
}
