/*
 * Protocol message whose body is only the 4-byte sequence number, read and written in the buffer's
 * own byte order.
 */
package k0.a.x.session.stat;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SeqOnlyPacket implements ProtoMessage {
    public int seq;

    @Override
    public int size() {
        return 4;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seq);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // A buffer with fewer than 4 bytes left makes getInt throw BufferUnderflowException.
        this.seq = in.getInt();
    }

    @Override
    public int uri() {
        return 516552;
    }

    @Override
    public int seq() {
        return this.seq;
    }

    @Override
    public void setSeq(int seq) {
        this.seq = seq;
    }
}
