package com.obbevel.common.ui;

import com.obbevel.common.GameSession;
import com.obbevel.common.ObbevelActivity;

/**
 * The cell that a raise puts in place, at its new level.
 */
public class LevelUpCell extends LevelCell {
    public LevelUpCell(ObbevelActivity activity, GameSession session, int x, int y, int level) {
        super(activity, x, y, level);
    }
}
