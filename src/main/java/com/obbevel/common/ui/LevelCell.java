package com.obbevel.common.ui;

import android.graphics.drawable.Drawable;

import com.obbevel.common.ObbevelActivity;

/**
 * A cell at a level; it starts on its level's image.
 */
public class LevelCell extends BoardCell {
    private final ObbevelActivity activity;
    private final int level;

    public LevelCell(ObbevelActivity activity, int x, int y, int level) {
        super(x, y);
        this.activity = activity;
        this.level = level;
        setImage(getBaseImage());
    }

    public int getLevel() {
        return level;
    }

    /**
     * The level's image; a level above 5 shows level 5's.
     */
    public Drawable getBaseImage() {
        return activity.getBonusDrawable(CellType.values()[CellType.LEVEL_1.ordinal() + Math.min(level, 5) - 1]);
    }
}
