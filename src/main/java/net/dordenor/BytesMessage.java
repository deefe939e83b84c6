/*
 * Write-only message that serialises a header byte array and then a payload byte array with
 * PushHelper's byte marshalling. Decoding throws UnsupportedOperationException.
 */
package net.dordenor;

import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;

public class BytesMessage implements Marshallable {
    public byte[] header;
    public byte[] payload;

    public BytesMessage(byte[] payload, byte[] header) {
        this.payload = payload;
        this.header = header;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        PushHelper.marshallBytes(byteBuffer, this.header);
        PushHelper.marshallBytes(byteBuffer, this.payload);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        // Covers the same two arrays that marshall writes, so a buffer sized from this value has
        // room for both of them.
        return PushHelper.calcBytesMarshallSize(this.payload) + 0 + PushHelper.calcBytesMarshallSize(this.header);
    }
}
