/*
 * Abstract hooks a subclass supplies: the hardware decoder config, passing a frame buffer to the
 * decoder, and converting a buffer to YUV420p.
 */
package media.codec;

import java.nio.ByteBuffer;

public abstract class NativeCodecBase {
    public abstract int getHWDecoderCfg();

    public abstract int codec_hardware_decoder_put_frame(ByteBuffer buffer);

    public abstract int codec_convert2Yuv420p(int format, ByteBuffer buffer, int width, int height, int stride, int sliceHeight, int crop_left, int crop_top, int rotation);
}
