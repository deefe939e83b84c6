/*
 * Write-only message that writes a header, then a payload, then 0 to 3 random padding bytes chosen
 * at construction. The same data can therefore encode to different lengths on different instances.
 * Decoding is unsupported.
 */
package net.dordenor;

import java.nio.ByteBuffer;
import java.util.Random;

import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;

public class PaddedMessage implements Marshallable {
    public byte[] header;
    public byte[] padding;
    public byte[] payload;

    public PaddedMessage(byte[] payload, byte[] header) {
        this.payload = payload;
        this.header = header;
        // The generator is seeded from the wall clock, so two instances built in the same
        // millisecond get the same padding length and bytes. nextInt(4) yields a length from 0 to
        // 3.
        Random random = new Random(System.currentTimeMillis());
        int nextInt = random.nextInt(4);
        this.padding = new byte[nextInt];
        random.nextBytes(this.padding);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        PushHelper.marshallBytes(byteBuffer, this.header);
        PushHelper.marshallBytes(byteBuffer, this.payload);
        PushHelper.marshallBytes(byteBuffer, this.padding);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return PushHelper.calcBytesMarshallSize(this.payload) + 0 + PushHelper.calcBytesMarshallSize(this.header) + PushHelper.calcBytesMarshallSize(this.padding);
    }
}
