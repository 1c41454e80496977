/*
 * A cell keeps the board coordinates it was made with and an image that can be swapped.
 */
package com.obbevel.common.ui;

import android.graphics.drawable.Drawable;

/**
 * A cell of the board and the image it shows.
 */
public class BoardCell {
    private final int x;
    private final int y;
    /**
     * Null until setImage runs; LevelCell sets it in its constructor.
     */
    private Drawable image;

    public BoardCell(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }
}
