package com.obbevel.common.sound;

/**
 * Ordinals index SoundEffects' id table and DrawableCache.soundCases, in this order.
 */
public enum Sound {
    START, BLOW, GAME_OVER
}
