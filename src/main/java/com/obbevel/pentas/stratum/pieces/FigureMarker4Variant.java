/*
 * Mirror image of the FigureMarker4 N figure, in four poses; FigureMarker4 appends these after its
 * own, so they act as poses 4 to 7 of that figure.
 */
package com.obbevel.pentas.stratum.pieces;

import com.obbevel.pentas.stratum.R;

import java.util.Vector;

public final class FigureMarker4Variant extends Figure {
	public final int getImage() {return R.drawable.marker4;}
	public final int getBallImage() {return R.drawable.ball_23_1;}
	protected final void initOrientations() {
		// Pose 0: two cells at y = 0 from x = 0 to 1, and three at y = 1 from x = 1 to 3, which
		// flips FigureMarker4's pose 0 across y.
		Vector shape = new Vector();
		shape.add(new Cell(0, 0));
		shape.add(new Cell(1, 0));
		shape.add(new Cell(1, 1));
		shape.add(new Cell(2, 1));
		shape.add(new Cell(3, 1));
		
		Vector shape2 = new Vector();
		shape2.add(new Cell(1, 0));
		shape2.add(new Cell(1, 1));
		shape2.add(new Cell(1, 2));
		shape2.add(new Cell(0, 2));
		shape2.add(new Cell(0, 3));

		Vector shape3 = new Vector();
		shape3.add(new Cell(0, 0));
		shape3.add(new Cell(1, 0));
		shape3.add(new Cell(2, 0));
		shape3.add(new Cell(2, 1));
		shape3.add(new Cell(3, 1));

		Vector shape4 = new Vector();
		shape4.add(new Cell(1, 0));
		shape4.add(new Cell(1, 1));
		shape4.add(new Cell(0, 1));
		shape4.add(new Cell(0, 2));
		shape4.add(new Cell(0, 3));
		
		orientations = new Vector();
		orientations.add(shape);
		orientations.add(shape2);
		orientations.add(shape3);
		orientations.add(shape4);
	}
}
