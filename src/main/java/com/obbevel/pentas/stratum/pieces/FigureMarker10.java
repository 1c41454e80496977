/*
 * Z figure: a line of three with one extra cell bent off each end, to opposite sides, in two
 * rotations. Appending FigureMarker10Variant's two mirrored poses gives four, and getAlterImage
 * names the variant's ball image.
 */
package com.obbevel.pentas.stratum.pieces;

import com.obbevel.pentas.stratum.R;

import java.util.Vector;

public final class FigureMarker10 extends Figure {
	public final int getImage() {return R.drawable.marker10;}
	public final int getBallImage() {return R.drawable.ball_29;}
	public final int getAlterImage() {return R.drawable.ball_29_1;}
	protected final void initOrientations() {
		Vector shape = new Vector();
		shape.add(new Cell(0, 1));
		shape.add(new Cell(0, 2));
		shape.add(new Cell(1, 1));
		shape.add(new Cell(2, 0));
		shape.add(new Cell(2, 1));
		
		Vector shape2 = new Vector();
		shape2.add(new Cell(0, 0));
		shape2.add(new Cell(1, 0));
		shape2.add(new Cell(1, 1));
		shape2.add(new Cell(1, 2));
		shape2.add(new Cell(2, 2));

		orientations = new Vector();
		orientations.add(shape);
		orientations.add(shape2);
		// Building the variant runs its own initOrientations; only its poses are kept.
		FigureMarker10Variant sx = new FigureMarker10Variant();
		orientations.addAll(sx.orientations);
	}
}
