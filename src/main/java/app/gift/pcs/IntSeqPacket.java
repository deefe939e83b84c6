/*
 * Message whose whole body is the 4-byte seqId. size() returns 4 to match marshall, and unmarshall
 * turns a buffer with fewer than 4 remaining bytes into InvalidProtocolData.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class IntSeqPacket implements ProtoMessage {
    public int seqId;

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 754564;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        return 4;
    }

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        return out;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            // Reads from the buffer's current position and moves it forward by 4 bytes.
            this.seqId = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
