/*
 * Fixed 12-byte message of three ints, written and read in the order the class comment gives. A
 * buffer with fewer than 12 bytes fails on the first short read and surfaces as
 * InvalidProtocolData. The fields read before that point are already overwritten.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Packet shaped "[int seqId][int appId][int resCode]".
 */
public final class ThreeIntPacket implements ProtoMessage {
    public int seqId;
    public int appId;
    public int resCode;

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
        return 754820;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // 3 ints × 4 bytes each.
        return 12;
    }

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.appId);
        out.putInt(this.resCode);
        return out;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.appId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
