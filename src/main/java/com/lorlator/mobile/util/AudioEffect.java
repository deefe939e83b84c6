/*
 * Lists eight audio effect constants, starting with EFFECT_ORIGINAL.
 */
package com.lorlator.mobile.util;

public enum AudioEffect {
    EFFECT_ORIGINAL,
    EFFECT_FLANGER,
    EFFECT_REVERB3D,
    EFFECT_CHORUS,
    EFFECT_VIBRATO,
    EFFECT_GRAMOPHONE,
    EFFECT_ROBOT,
    EFFECT_WHISPER;

}
