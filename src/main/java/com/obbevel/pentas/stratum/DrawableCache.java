package com.obbevel.pentas.stratum;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Drawables that getBonusDrawable loads once, and the case tables of its switch and of
 * getSoundResource's.
 */
final class DrawableCache {
    final Context context;
    Drawable shadow;
    Drawable shadowAlt;
    Drawable bonus0;
    Drawable icon;
    Drawable bonus2;
    Drawable bonus3;
    Drawable bonus4;
    Drawable selection;
    Drawable ball0;
    Drawable ball1;
    Drawable ball2;
    Drawable ball3;
    Drawable ball4;
    Drawable ball5;
    Drawable ball6;
    Drawable ball7;
    Drawable ball8;
    Drawable ball9;
    Drawable ball10;
    Drawable ball11;
    Drawable rock;
    Drawable bomb;
    Drawable level1;
    Drawable level2;
    Drawable level3;
    Drawable level4;
    Drawable level5;

    DrawableCache(Context context) {
        this.context = context;
    }

    /**
     * CellType ordinal to its case in getBonusDrawable: BONUS_1, then LEVEL_1 to LEVEL_5.
     */
    static int[] cellTypeCases() {
        return new int[] {6, 27, 28, 29, 30, 31};
    }

    /**
     * Sound ordinal to its case in getSoundResource: START, BLOW, GAME_OVER.
     */
    static int[] soundCases() {
        return new int[] {1, 2, 4};
    }
}
