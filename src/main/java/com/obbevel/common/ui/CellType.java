package com.obbevel.common.ui;

/**
 * LevelCell picks LEVEL_n by ordinal offset, so levels must stay consecutive.
 */
public enum CellType {
    BONUS_1, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5
}
