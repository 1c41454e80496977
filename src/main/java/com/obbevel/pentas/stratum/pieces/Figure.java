/*
 * Describes the five-cell board figures: each subclass fills orientations in initOrientations,
 * which the constructor calls, with its poses as cell offsets from (0,0). canPlace picks candidate
 * origins near a group of board cells, and fitsAt checks whether, from one of them, every cell
 * lands in a single pose. A static registry keyed by cell count holds one shared instance of each
 * of twelve figures, which pickRandom returns.
 */
package com.obbevel.pentas.stratum.pieces;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

public abstract class Figure {
	
	/**
	 * Vector of poses, each a Vector of Cell offsets; null until initOrientations sets it during
	 * construction.
	 */
	Vector orientations = null;
	
	/**
	 * Maps a cell count to a Vector of Figure; only key 5 is filled.
	 */
	static Map figureGroups;
	static {
		figureGroups = new TreeMap();

		Vector<Figure> fives = new Vector<Figure>();
		fives.add(new FigureMarker1());
		fives.add(new FigureMarker2());
		fives.add(new FigureMarker3());
		fives.add(new FigureMarker4());
		fives.add(new FigureMarker5());
		fives.add(new FigureMarker6());
		fives.add(new FigureMarker7());
		fives.add(new FigureMarker8());
		fives.add(new FigureMarker9());
		fives.add(new FigureMarker10());
		fives.add(new FigureMarker11());
		fives.add(new FigureMarker12());
		figureGroups.put(5, fives);
	}
	
	public Figure() {
		initOrientations();
	}
	public abstract int getImage();
	/**
	 * -1 means no alternate image; subclasses that append a variant's poses override it.
	 */
	public int getAlterImage() {
		return -1;
	}
	public abstract int getBallImage();
	protected abstract void initOrientations();
	
	// Tries the orientations with the origin at the cells' top-left corner
	// and at up to three steps further left and up from it.
	public final boolean canPlace(Vector cells, int bx, int by) {
		// The base becomes min(bx, smallest x) by min(by, smallest y). Example: cells (5,3) and
		// (5,4) with bx = by = 10 give base (5,3), and the checks below try origins with x from 5
		// down to 2 and y from 3 down to 0, each shift taken only while the origin stays at 0 or
		// more.
		Cell base = new Cell(bx, by);
		for (Iterator iter = cells.iterator(); iter.hasNext();) {
			Cell element = (Cell) iter.next();
			if (element.getY() < base.getY())
				base.setY(element.getY());
			if (element.getX() < base.getX())
				base.setX(element.getX());
		}
		if (fitsAt(cells, base.getX(), base.getY()))
			return true;
		
		if (base.getX() > 0) {
			if (fitsAt(cells, base.getX()-1, base.getY()))
				return true;
			if (base.getY() > 0) {
				if (fitsAt(cells, base.getX()-1, base.getY()-1))
					return true;
				if (base.getY() > 1) {
					if (fitsAt(cells, base.getX()-1, base.getY()-2))
						return true;
					if (base.getY() > 2) {
						if (fitsAt(cells, base.getX()-1, base.getY()-3))
							return true;
					}
				}
			}
			if (base.getX() > 1) {
				if (fitsAt(cells, base.getX()-2, base.getY()))
					return true;
				if (base.getY() > 0) {
					if (fitsAt(cells, base.getX()-2, base.getY()-1))
						return true;
					if (base.getY() > 1) {
						if (fitsAt(cells, base.getX()-2, base.getY()-2))
							return true;
						if (base.getY() > 2) {
							if (fitsAt(cells, base.getX()-2, base.getY()-3))
								return true;
						}
					}
				}
				if (base.getX() > 2) {
					if (fitsAt(cells, base.getX()-3, base.getY()))
						return true;
					if (base.getY() > 0) {
						if (fitsAt(cells, base.getX()-3, base.getY()-1))
							return true;
						if (base.getY() > 1) {
							if (fitsAt(cells, base.getX()-3, base.getY()-2))
								return true;
							if (base.getY() > 2) {
								if (fitsAt(cells, base.getX()-3, base.getY()-3))
									return true;
							}
						}
					}
				}
			}
		}
		
		if (base.getY() > 0) {
			if (fitsAt(cells, base.getX(), base.getY()-1))
				return true;
			if (base.getY() > 1) {
				if (fitsAt(cells, base.getX(), base.getY()-2))
					return true;
				if (base.getY() > 2) {
					if (fitsAt(cells, base.getX(), base.getY()-3))
						return true;
				}
			}
		}
		
		return false;
	}
	
	// True if all cells, shifted by (bx, by), belong to one of the orientations.
	private boolean fitsAt(Vector cells, int bx, int by) {
		// Checks that the cells are a subset of one pose, not the whole pose, so two cells can
		// match and leave three free; an empty cells vector matches the first pose at once.
		boolean match = false;
		for (Iterator iter = orientations.iterator(); iter.hasNext();) {
			int matchCount = 0;
			Vector orientation = (Vector) iter.next();
			for (Iterator jter = cells.iterator(); jter.hasNext();) {
				Cell cell = (Cell) jter.next();
				for (Iterator kter = orientation.iterator(); kter.hasNext();) {
					Cell orientationcell = (Cell) kter.next();
					if (cell.getY() - by == orientationcell.getY() && cell.getX() - bx == orientationcell.getX()) {
						matchCount++;
						break;
					}
				}
			}
			if (matchCount == cells.size()) {
				match = true;
				break;
			}
		}
		return match;
	}
	
	public final Vector getOrientations() {
		return orientations;
	}
	
	public final int getCellCount() {
		return ((Vector)orientations.get(0)).size();
	}
	
	public static Figure pickRandom(int cnt) {
		// Any count but 5 finds no group, so the cast and size call throw a NullPointerException.
		int pieceSetSize = ((Vector)figureGroups.get(cnt)).size();
		// Math.random() is in [0, 1), so the index runs 0..size-1; with 12 figures, 0.99 gives 11.
		int index = (int) (pieceSetSize * Math.random());
		return (Figure) ((Vector)figureGroups.get(cnt)).get(index);
	}
	
	public String toString() {
		return "Figure " + getCellCount() + " image=" + getBallImage() + " alterImage=" + getAlterImage();
	}
}
