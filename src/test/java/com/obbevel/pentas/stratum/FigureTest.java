package com.obbevel.pentas.stratum;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obbevel.pentas.stratum.pieces.Cell;
import com.obbevel.pentas.stratum.pieces.Figure;
import com.obbevel.pentas.stratum.pieces.FigureMarker1;
import com.obbevel.pentas.stratum.pieces.FigureMarker2;
import com.obbevel.pentas.stratum.pieces.FigureMarker4;
import com.obbevel.pentas.stratum.pieces.FigureMarker5;
import com.obbevel.pentas.stratum.pieces.FigureMarker9;

import org.junit.Test;

import java.util.Vector;

public class FigureTest {

    private static Vector cells(int... xy) {
        Vector cells = new Vector();
        for (int i = 0; i < xy.length; i += 2) {
            cells.add(new Cell(xy[i], xy[i + 1]));
        }
        return cells;
    }

    private static boolean fits(Figure figure, int... xy) {
        return figure.canPlace(cells(xy), PentasStratum.columns, PentasStratum.rows);
    }

    @Test
    public void aFigureFitsInAnyOfItsPosesAnywhereOnTheBoard() {
        assertTrue(fits(new FigureMarker2(), 3, 0, 3, 1, 3, 2, 3, 3, 3, 4));
        assertTrue(fits(new FigureMarker2(), 3, 6, 4, 6, 5, 6, 6, 6, 7, 6));
        // the T upside down, low on the board
        assertTrue(fits(new FigureMarker1(), 5, 4, 6, 4, 7, 3, 7, 4, 7, 5));
        // the mirrored forms count as the figure: N and Y
        assertTrue(fits(new FigureMarker4(), 2, 2, 3, 2, 3, 3, 4, 3, 5, 3));
        assertTrue(fits(new FigureMarker9(), 4, 1, 4, 2, 4, 3, 4, 4, 3, 2));
    }

    @Test
    public void partialPicksFitWhileTheyCanStillMakeTheFigure() {
        // the plus's stem fits only with the origin shifted up and left of the picks
        assertTrue(fits(new FigureMarker5(), 2, 3, 3, 3));
        assertTrue(fits(new FigureMarker5(), 2, 3, 3, 3, 4, 3, 3, 4));
        assertFalse(fits(new FigureMarker5(), 2, 2, 4, 4));
        assertFalse(fits(new FigureMarker2(), 1, 1, 2, 2));
        // five cells of a T are no straight line, and an L is no T
        assertFalse(fits(new FigureMarker2(), 0, 0, 0, 1, 0, 2, 1, 1, 2, 1));
        assertFalse(fits(new FigureMarker1(), 0, 0, 1, 0, 2, 0, 3, 0, 3, 1));
    }
}
