/*
 * P figure: a 2 by 2 square with one more cell extending one of its sides, in four poses.
 * FigureMarker6Variant's four mirrored poses are appended for eight, and getAlterImage names the
 * variant's ball image.
 */
package com.obbevel.pentas.stratum.pieces;

import com.obbevel.pentas.stratum.R;

import java.util.Vector;

public final class FigureMarker6 extends Figure {
	public final int getImage() {return R.drawable.marker6;}
	public final int getBallImage() {return R.drawable.ball_25;}
	public final int getAlterImage() {return R.drawable.ball_25_1;}
	protected final void initOrientations() {
		// Pose 0: the square at x 0..1, y 0..1, with (2,0) added beside it.
		Vector shape = new Vector();
		shape.add(new Cell(0, 0));
		shape.add(new Cell(0, 1));
		shape.add(new Cell(1, 0));
		shape.add(new Cell(1, 1));
		shape.add(new Cell(2, 0));
		
		Vector shape2 = new Vector();
		shape2.add(new Cell(0, 0));
		shape2.add(new Cell(0, 1));
		shape2.add(new Cell(0, 2));
		shape2.add(new Cell(1, 1));
		shape2.add(new Cell(1, 2));

		Vector shape3 = new Vector();
		shape3.add(new Cell(0, 1));
		shape3.add(new Cell(1, 1));
		shape3.add(new Cell(1, 0));
		shape3.add(new Cell(2, 0));
		shape3.add(new Cell(2, 1));

		Vector shape4 = new Vector();
		shape4.add(new Cell(0, 0));
		shape4.add(new Cell(0, 1));
		shape4.add(new Cell(1, 0));
		shape4.add(new Cell(1, 1));
		shape4.add(new Cell(1, 2));
		
		orientations = new Vector();
		orientations.add(shape);
		orientations.add(shape2);
		orientations.add(shape3);
		orientations.add(shape4);
		// Creating the variant runs its own initOrientations; only its orientations are copied in,
		// after this class's four.
		FigureMarker6Variant shapex = new FigureMarker6Variant();
		orientations.addAll(shapex.orientations);
	}
}
