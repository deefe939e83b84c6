// Stand-in for com.lanvimex.goose.codec.GoosePlayerCodecDecoder, the local video player's hardware decoder as the
// video SDK ships it: a MediaCodec decoder whose setJniObject binds it to the player's native library, which has no
// desktop build. Here the decoder is the app's own MediaCodecDecoder; setJniObject binds nothing, since no native
// player runs to call it.
package com.lanvimex.goose.codec;

import app.decoder.CodecNative;
import app.decoder.HwCodecSelector.CodecInfo;
import app.decoder.MediaCodecDecoder;

public class GoosePlayerCodecDecoder extends MediaCodecDecoder {
    public GoosePlayerCodecDecoder(CodecNative proxy, CodecInfo[] config) {
        super(proxy, config);
    }

    /** Registers this decoder with the native player; no native player runs here. */
    public void setJniObject() {
    }
}
