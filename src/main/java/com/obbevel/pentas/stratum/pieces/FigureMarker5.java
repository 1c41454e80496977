/*
 * Plus figure: the centre (1,1) and its four side neighbours; every rotation and mirror gives the
 * same cells, so one pose is enough.
 */
package com.obbevel.pentas.stratum.pieces;

import com.obbevel.pentas.stratum.R;

import java.util.Vector;

public final class FigureMarker5 extends Figure {
	public final int getImage() {return R.drawable.marker5;}
	public final int getBallImage() {return R.drawable.ball_24;}
	protected final void initOrientations() {
		Vector shape = new Vector();
		shape.add(new Cell(0, 1));
		shape.add(new Cell(1, 1));
		shape.add(new Cell(1, 0));
		shape.add(new Cell(1, 2));
		shape.add(new Cell(2, 1));
		
		orientations = new Vector();
		orientations.add(shape);
	}
}
