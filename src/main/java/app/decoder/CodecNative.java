/*
 * Abstract contract for a native decoder backend: report the hardware decoder configuration,
 * submit a packet buffer, and convert a frame to YUV420p.
 */
package app.decoder;

import java.nio.ByteBuffer;

public abstract class CodecNative {
	public abstract int getHWDecoderCfg();
	public abstract int codec_hardware_decoder_put_frame(ByteBuffer pkt);
	public abstract int codec_convert2Yuv420p(int src_width, ByteBuffer src_buf, int src_c_pos, final int width,
											  final int height, final int strideY, final int strideUV,
											  final int rotate, final int mirror);
}
