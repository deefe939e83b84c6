/*
 * Twelve-byte message of a 64-bit seqId and an int code, written and read in that order.
 */
package app.gift.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SequencedLongPacket implements ProtoMessage {
    public long seqId = 0;
    public int code = 0;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putLong(seqId);
        out.putInt(code);
        return out;
    }

    @Override
    public int seq() {
        // Casting keeps only the low 32 bits of seqId.
        return (int) seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // A short buffer makes these reads throw BufferUnderflowException directly to the caller.
        seqId = inByteBuffer.getLong();
        code = inByteBuffer.getInt();
    }

    @Override
    public int size() {
        return 12;
    }

    @Override
    public int uri() {
        return 10628;
    }
}
