/*
 * Mirror image of the FigureMarker10 Z figure in its two rotations, each within a 3 by 3 box;
 * FigureMarker10 appends these poses after its own, so they sit at indices 2 and 3 there.
 */
package com.obbevel.pentas.stratum.pieces;

import com.obbevel.pentas.stratum.R;

import java.util.Vector;

public final class FigureMarker10Variant extends Figure {
	public final int getImage() {return R.drawable.marker10;}
	public final int getBallImage() {return R.drawable.ball_29_1;}
	protected final void initOrientations() {
		Vector shape = new Vector();
		shape.add(new Cell(0, 0));
		shape.add(new Cell(0, 1));
		shape.add(new Cell(1, 1));
		shape.add(new Cell(2, 1));
		shape.add(new Cell(2, 2));
		
		Vector shape2 = new Vector();
		shape2.add(new Cell(0, 2));
		shape2.add(new Cell(1, 0));
		shape2.add(new Cell(1, 1));
		shape2.add(new Cell(1, 2));
		shape2.add(new Cell(2, 0));

		orientations = new Vector();
		orientations.add(shape);
		orientations.add(shape2);
	}
}
