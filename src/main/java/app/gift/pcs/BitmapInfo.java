package app.gift.pcs;

import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Size in px of the gift bitmap drawn at each point of a hand-painted gift.
 */
public class BitmapInfo implements Marshallable {
    public short width;
    public short height;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putShort(width);
        byteBuffer.putShort(height);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            width = byteBuffer.getShort();
            height = byteBuffer.getShort();
        } catch (java.nio.BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 4;
    }
}
