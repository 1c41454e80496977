/*
 * Describes a five-cell piece, a line of four with one extra cell beside an end, as lists of (x,
 * y) offsets starting at 0, and names the drawables used for its marker and ball.
 */
package com.obbevel.pentas.stratum.pieces;

import com.obbevel.pentas.stratum.R;

import java.util.Vector;

public final class FigureMarker8Variant extends Figure {
    @Override
    protected final void initOrientations() {
        // Row of four at y = 1, with extra cell (0, 0) beside its x = 0 end.
        Vector<Cell> orientation1 = new Vector<Cell>();
        orientation1.add(new Cell(0, 0));
        orientation1.add(new Cell(0, 1));
        orientation1.add(new Cell(1, 1));
        orientation1.add(new Cell(3, 1));
        orientation1.add(new Cell(2, 1));

        // Column of four at x = 1, with extra cell (0, 3) beside its y = 3 end.
        Vector<Cell> orientation2 = new Vector<Cell>();
        orientation2.add(new Cell(0, 3));
        orientation2.add(new Cell(1, 3));
        orientation2.add(new Cell(1, 0));
        orientation2.add(new Cell(1, 1));
        orientation2.add(new Cell(1, 2));

        // Row of four at y = 0, with extra cell (3, 1) beside its x = 3 end.
        Vector<Cell> orientation3 = new Vector<Cell>();
        orientation3.add(new Cell(0, 0));
        orientation3.add(new Cell(1, 0));
        orientation3.add(new Cell(2, 0));
        orientation3.add(new Cell(3, 0));
        orientation3.add(new Cell(3, 1));

        // Column of four at x = 0, with extra cell (1, 0) beside its y = 0 end.
        Vector<Cell> orientation4 = new Vector<Cell>();
        orientation4.add(new Cell(0, 0));
        orientation4.add(new Cell(0, 1));
        orientation4.add(new Cell(0, 2));
        orientation4.add(new Cell(0, 3));
        orientation4.add(new Cell(1, 0));

        // Only the four rotations are stored; unlike FigureMarker9, no mirrored forms are added.
        orientations = new Vector<Vector<Cell>>();
        orientations.add(orientation1);
        orientations.add(orientation2);
        orientations.add(orientation3);
        orientations.add(orientation4);
    }

    @Override
    public final int getImage() {
        return R.drawable.marker8;
    }

    @Override
    public final int getBallImage() {
        return R.drawable.ball_27_1;
    }
}
