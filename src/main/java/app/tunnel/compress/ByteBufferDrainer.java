package app.tunnel.compress;

import java.nio.ByteBuffer;

/**
 * Copies bytes from a source buffer into a given buffer.
 */
public class ByteBufferDrainer {

    /**
     * Source buffer
     */
    public ByteBuffer source;

    public ByteBuffer staging;

    /**
     * If the source has bytes left, compacts the given buffer, copies as much of the source as fits into it
     * and flips it for reading.
     *
     * @param stage the buffer to fill
     */
    public final void drainInto(ByteBuffer stage) {
        ByteBuffer in = this.source;
        // With no source bytes left the buffer is left untouched, neither compacted nor flipped.
        if (in.hasRemaining()) {
            stage.compact();
            // For example 10 bytes free and 25 remaining copies 10, leaving 15 for the next call.
            int min = Math.min(stage.remaining(), in.remaining());
            // Requires source to be array backed with a zero array offset.
            stage.put(in.array(), in.position(), min);
            in.position(in.position() + min);
            stage.flip();
        }
    }
}
