package client.core.sdk.proto.transmit;

import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

/**
 * The delivery answer (packet 10952) to a transparent-transmit text: the text's sequence id, which the
 * sender reads back as the first int of the body to drop its pending resend.
 */
public class TransmitAck implements Marshallable {
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) {
        this.seqId = byteBuffer.getInt();
    }

    @Override
    public int size() {
        return 4;
    }
}
