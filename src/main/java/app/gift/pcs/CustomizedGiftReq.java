/*
 * Fixed-size request of seqId, roomUid, roomId and clientVersion, written and read in that order.
 * Every field defaults to zero except clientVersion, which starts at 6 and is sent with that value
 * unless changed.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class CustomizedGiftReq implements ProtoMessage {
    public int seqId = 0;
    public int roomUid = 0;
    /**
     * The only 8-byte field, written with putLong between the two int groups.
     */
    public long roomId = 0;
    public int clientVersion = 6;

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 53996;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // Constant because no field varies in length: 4 + 4 + 8 + 4 = 20 bytes. Adding or widening
        // a field means updating this total.
        return 20;
    }

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.roomUid);
        out.putLong(this.roomId);
        out.putInt(this.clientVersion);
        return out;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.roomUid = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            this.clientVersion = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            // Fewer than 20 remaining bytes makes one of the reads underflow, and that is reported
            // as InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        return " PCS_GetCustomizedGiftReq{seqId=" + this.seqId + ",roomUid=" + this.roomUid + ",roomId=" + this.roomId + ",clientVersion=" + this.clientVersion + '}';
    }
}
