package com.obbevel.pentas.stratum.pieces;

import com.obbevel.pentas.stratum.R;

import java.util.Vector;

/**
 * L shape of four in a row plus one. FigureMarker8Variant's orientations are appended, so any of
 * them also counts as this figure.
 */
public final class FigureMarker8 extends Figure {
	public final int getImage() {return R.drawable.marker8;}
	public final int getBallImage() {return R.drawable.ball_27;}
	public final int getAlterImage() {return R.drawable.ball_27_1;}
	protected final void initOrientations() {
		Vector shape = new Vector();
		// Rows: y0 x0-3; y1 x0. It spans 4 by 2.
		shape.add(new Cell(0, 0));
		shape.add(new Cell(0, 1));
		shape.add(new Cell(1, 0));
		shape.add(new Cell(3, 0));
		shape.add(new Cell(2, 0));
		
		Vector shape2 = new Vector();
		shape2.add(new Cell(0, 0));
		shape2.add(new Cell(0, 1));
		shape2.add(new Cell(0, 2));
		shape2.add(new Cell(0, 3));
		shape2.add(new Cell(1, 3));

		Vector shape3 = new Vector();
		shape3.add(new Cell(0, 1));
		shape3.add(new Cell(1, 1));
		shape3.add(new Cell(2, 1));
		shape3.add(new Cell(3, 0));
		shape3.add(new Cell(3, 1));

		Vector shape4 = new Vector();
		shape4.add(new Cell(0, 0));
		shape4.add(new Cell(1, 3));
		shape4.add(new Cell(1, 0));
		shape4.add(new Cell(1, 1));
		shape4.add(new Cell(1, 2));
		
		orientations = new Vector();
		orientations.add(shape);
		orientations.add(shape2);
		orientations.add(shape3);
		orientations.add(shape4);
		// Adding FigureMarker8Variant's orientations means the alternate image's poses also count as
		// this figure.
		FigureMarker8Variant shapex = new FigureMarker8Variant();
		orientations.addAll(shapex.orientations);
	}
}
