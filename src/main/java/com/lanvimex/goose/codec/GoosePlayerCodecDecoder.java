package com.lanvimex.goose.codec;

import app.decoder.CodecNative;
import app.decoder.HwCodecSelector.CodecInfo;
import app.decoder.MediaCodecDecoder;

/**
 * The local player's hardware decoder: the MediaCodec decoder bound to the player's native side
 * (setJniObject registers it there, as the video SDK's decoders do).
 */
public class GoosePlayerCodecDecoder extends MediaCodecDecoder {
    public GoosePlayerCodecDecoder(CodecNative proxy, CodecInfo[] config) {
        super(proxy, config);
    }

    public native void setJniObject();
}
