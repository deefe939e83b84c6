/*
 * Enumerates where a picture in a chat message came from; each constant carries a fixed integer
 * code returned by getValue.
 */
package com.yy.huanju.im.bean;

import kotlin.Metadata;

@Metadata
public enum PictureSource {
    CAMERA(1),
    PHOTO_ALBUM(2),
    SHARE_IMAGE(3),
    FORWARD_IMAGE(4),
    CUSTOMIZE_EMOTION(5),
    SAY_HI_EMOTION(6);
    
    private final int value;

    PictureSource(int sourceValue) {
        this.value = sourceValue;
    }

    public final int getValue() {
        return this.value;
    }
}
