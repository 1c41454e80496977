/*
 * Straight line of five cells, along x in pose 0 and along y in pose 1; turning or mirroring gives
 * nothing else, so two poses suffice.
 */
package com.obbevel.pentas.stratum.pieces;

import com.obbevel.pentas.stratum.R;

import java.util.Vector;

public final class FigureMarker2 extends Figure {
	public final int getImage() {return R.drawable.marker2;}
	public final int getBallImage() {return R.drawable.ball_21;}
	protected final void initOrientations() {
		Vector shape = new Vector();
		shape.add(new Cell(0, 0));
		shape.add(new Cell(1, 0));
		shape.add(new Cell(2, 0));
		shape.add(new Cell(3, 0));
		shape.add(new Cell(4, 0));
		
		// Same five cells as the first pose with x and y swapped.
		Vector shape2 = new Vector();
		shape2.add(new Cell(0, 0));
		shape2.add(new Cell(0, 1));
		shape2.add(new Cell(0, 2));
		shape2.add(new Cell(0, 3));
		shape2.add(new Cell(0, 4));
		
		orientations = new Vector();
		orientations.add(shape);
		orientations.add(shape2);
	}
}
