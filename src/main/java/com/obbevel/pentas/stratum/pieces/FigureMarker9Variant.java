/*
 * Lists the mirrored side-cell piece as four sets of five (x, y) offsets, each set with smallest x
 * and y equal to 0, and names its drawables; its ball image differs from FigureMarker9's while the
 * marker image is shared.
 */
package com.obbevel.pentas.stratum.pieces;

import com.obbevel.pentas.stratum.R;

import java.util.Vector;

/**
 * Mirror of FigureMarker9's base shape: a row of four with one cell beside the second from an end,
 * in four rotations. FigureMarker9 appends these after its own.
 */
public final class FigureMarker9Variant extends Figure {
    @Override
    protected final void initOrientations() {
        // Row of four at y = 1; (1, 0) sits beside the x = 1 cell, second from the x = 0 end.
        Vector<Cell> orientation1 = new Vector<Cell>();
        orientation1.add(new Cell(1, 0));
        orientation1.add(new Cell(0, 1));
        orientation1.add(new Cell(1, 1));
        orientation1.add(new Cell(3, 1));
        orientation1.add(new Cell(2, 1));

        // Column of four at x = 1; (0, 2) sits beside y = 2, second from the y = 3 end.
        Vector<Cell> orientation2 = new Vector<Cell>();
        orientation2.add(new Cell(0, 2));
        orientation2.add(new Cell(1, 3));
        orientation2.add(new Cell(1, 0));
        orientation2.add(new Cell(1, 1));
        orientation2.add(new Cell(1, 2));

        // Row of four at y = 0; (2, 1) sits beside x = 2, second from the x = 3 end.
        Vector<Cell> orientation3 = new Vector<Cell>();
        orientation3.add(new Cell(0, 0));
        orientation3.add(new Cell(1, 0));
        orientation3.add(new Cell(2, 0));
        orientation3.add(new Cell(3, 0));
        orientation3.add(new Cell(2, 1));

        // Column of four at x = 0; (1, 1) sits beside y = 1, second from the y = 0 end.
        Vector<Cell> orientation4 = new Vector<Cell>();
        orientation4.add(new Cell(0, 0));
        orientation4.add(new Cell(0, 1));
        orientation4.add(new Cell(0, 2));
        orientation4.add(new Cell(0, 3));
        orientation4.add(new Cell(1, 1));

        orientations = new Vector<Vector<Cell>>();
        orientations.add(orientation1);
        orientations.add(orientation2);
        orientations.add(orientation3);
        orientations.add(orientation4);
    }

    @Override
    public final int getImage() {
        // Shares marker9 with FigureMarker9.
        return R.drawable.marker9;
    }

    @Override
    public final int getBallImage() {
        return R.drawable.ball_28_1;
    }
}
