package com.obbevel.pentas.stratum.pieces;

import com.obbevel.pentas.stratum.R;

import java.util.Vector;

/**
 * Row of four with one cell beside the second from an end. It holds four rotations, then the four
 * mirrored ones from FigureMarker9Variant: eight entries in all.
 */
public final class FigureMarker9 extends Figure {
    @Override
    protected final void initOrientations() {
        Vector<Cell> orientation1 = new Vector<Cell>();
        orientation1.add(new Cell(0, 0));
        orientation1.add(new Cell(1, 1));
        orientation1.add(new Cell(1, 0));
        orientation1.add(new Cell(3, 0));
        orientation1.add(new Cell(2, 0));

        Vector<Cell> orientation2 = new Vector<Cell>();
        orientation2.add(new Cell(0, 0));
        orientation2.add(new Cell(0, 1));
        orientation2.add(new Cell(0, 2));
        orientation2.add(new Cell(0, 3));
        orientation2.add(new Cell(1, 2));

        Vector<Cell> orientation3 = new Vector<Cell>();
        orientation3.add(new Cell(0, 1));
        orientation3.add(new Cell(1, 1));
        orientation3.add(new Cell(2, 1));
        orientation3.add(new Cell(2, 0));
        orientation3.add(new Cell(3, 1));

        Vector<Cell> orientation4 = new Vector<Cell>();
        orientation4.add(new Cell(0, 1));
        orientation4.add(new Cell(1, 3));
        orientation4.add(new Cell(1, 0));
        orientation4.add(new Cell(1, 1));
        orientation4.add(new Cell(1, 2));

        // Indexes 0 to 3 are this shape's rotations and 4 to 7 are Gamma's. Gamma's are appended
        // from a throwaway instance whose field must already be filled, or addAll throws on null.
        // Its inner vectors are shared, not copied.
        orientations = new Vector<Vector<Cell>>();
        orientations.add(orientation1);
        orientations.add(orientation2);
        orientations.add(orientation3);
        orientations.add(orientation4);
        // also takes on every orientation of the mirrored shape
        orientations.addAll(new FigureMarker9Variant().orientations);
    }

    @Override
    public final int getImage() {
        return R.drawable.marker9;
    }

    @Override
    public final int getBallImage() {
        return R.drawable.ball_28;
    }

    /**
     * Same drawable as FigureMarker9Variant's ball image.
     */
    @Override
    public final int getAlterImage() {
        return R.drawable.ball_28_1;
    }
}
