/*
 * U figure: a line of three with a cell at each end on the same side, in four rotations within a 3
 * by 2 or 2 by 3 box; its mirror equals a rotation, so no variant is appended.
 */
package com.obbevel.pentas.stratum.pieces;

import com.obbevel.pentas.stratum.R;

import java.util.Vector;

public final class FigureMarker7 extends Figure {
	public final int getImage() {return R.drawable.marker7;}
	public final int getBallImage() {return R.drawable.ball_26;}
	protected final void initOrientations() {
		// Pose 0: the line at y = 0 with the ends (0,1) and (2,1), open at (1,1).
		Vector shape = new Vector();
		shape.add(new Cell(0, 0));
		shape.add(new Cell(0, 1));
		shape.add(new Cell(1, 0));
		shape.add(new Cell(2, 1));
		shape.add(new Cell(2, 0));
		
		Vector shape2 = new Vector();
		shape2.add(new Cell(0, 0));
		shape2.add(new Cell(0, 1));
		shape2.add(new Cell(0, 2));
		shape2.add(new Cell(1, 0));
		shape2.add(new Cell(1, 2));

		Vector shape3 = new Vector();
		shape3.add(new Cell(0, 1));
		shape3.add(new Cell(1, 1));
		shape3.add(new Cell(0, 0));
		shape3.add(new Cell(2, 0));
		shape3.add(new Cell(2, 1));

		Vector shape4 = new Vector();
		shape4.add(new Cell(0, 0));
		shape4.add(new Cell(0, 2));
		shape4.add(new Cell(1, 0));
		shape4.add(new Cell(1, 1));
		shape4.add(new Cell(1, 2));
		
		orientations = new Vector();
		orientations.add(shape);
		orientations.add(shape2);
		orientations.add(shape3);
		orientations.add(shape4);
	}
}
