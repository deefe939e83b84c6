package client.base.sdk.protocol.gift;

import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * One point of a hand-painted gift, in the drawing view's px.
 */
public class PaintPoint implements Marshallable {
    public short x;
    public short y;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putShort(x);
        byteBuffer.putShort(y);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            x = byteBuffer.getShort();
            y = byteBuffer.getShort();
        } catch (java.nio.BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 4;
    }
}
