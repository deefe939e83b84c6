/*
 * Decompresses zstd data from direct buffers and takes further compressed input from a
 * ByteBufferDrainer. When the stream asks to refill its buffer, the drainer copies the next bytes
 * of its source into that buffer; with nothing left, the buffer comes back unchanged.
 */
package app.tunnel.compress;

import com.github.luben.zstd.ZstdDirectBufferDecompressingStream;

import java.nio.ByteBuffer;

public class ZstdStreamAdapter extends ZstdDirectBufferDecompressingStream {
    public final ByteBufferDrainer drainer;

    public ZstdStreamAdapter(ByteBufferDrainer drainer, ByteBuffer src) {
        super(src);
        this.drainer = drainer;
    }

    @Override
    public ByteBuffer refill(ByteBuffer toRefill) {
        drainer.drainInto(toRefill);
        return toRefill;
    }
}
