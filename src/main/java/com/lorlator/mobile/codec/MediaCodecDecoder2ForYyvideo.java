/*
 * Specializes MediaCodecDecoder2 by passing codecParam and the tag "yyvideo" to the parent
 * constructor, and adds a native setJniObject hook.
 */
package com.lorlator.mobile.codec;

import media.codec.NativeCodecBase;
import media.codec.HwCodecConfig.CodecEntry;

public class MediaCodecDecoder2ForYyvideo extends MediaCodecDecoder2 {
    public MediaCodecDecoder2ForYyvideo(NativeCodecBase codecParam, CodecEntry[] codecList) {
        super(codecParam, null, "yyvideo");
    }

    public native void setJniObject();
}
