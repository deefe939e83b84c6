/*
 * Request for a page of friends in a room, written as three 4-byte ints. seq and setSeq read and
 * write the seqId field, which leads the wire form.
 */
package q.y.a.v1.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetFriendInRoomReq implements ProtoMessage {
    public int index;
    public int pageNum;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Wire order is seqId, index, pageNum, which differs from the field order above.
        // unmarshall reads in this same order, so the two must change together.
        out.putInt(this.seqId);
        out.putInt(this.index);
        out.putInt(this.pageNum);
        return out;
    }

    @Override
    public int size() {
        // Three 4-byte ints give 3 × 4 = 12 bytes, matching what marshall writes.
        return 12;
    }

    @Override
    public int uri() {
        return 1393693;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.index = inByteBuffer.getInt();
            this.pageNum = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PCS_GetFriendInRoomReq(seqId=");
        builder.append(this.seqId).append(", index=").append(this.index).append(", pageNum=").append(this.pageNum).append(')');
        return builder.toString();
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
