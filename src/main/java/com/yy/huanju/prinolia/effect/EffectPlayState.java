/*
 * Six named states, declared in order from IDLE to PLAYING; their ordinal values follow this
 * order.
 */
package com.yy.huanju.prinolia.effect;

import kotlin.Metadata;

@Metadata
public enum EffectPlayState {
    IDLE,
    PREVIEW,
    PLAY,
    DOWNLOADING,
    PREPARED,
    PLAYING
}
