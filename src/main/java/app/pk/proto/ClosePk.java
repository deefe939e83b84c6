/*
 * Holds a request that writes and reads three fields in a fixed order: seqId, roomId, then
 * creatorUid. The byte order is whatever the caller has set on the buffer. marshall and unmarshall
 * must use that same order, size reports how many bytes those fields take, and seq/setSeq read and
 * replace seqId.
 */
package app.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ClosePk implements ProtoMessage {
    public long roomId;
    public int seqId;
    /**
     * 发起人Id
     */
    public int creatorUid;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        // This order is the wire layout, and unmarshall reads in the same order, so reordering
        // only one side would shift every later field.
        byteBuffer.putInt(this.seqId);

        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.creatorUid);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // 4 (seqId) + 8 (roomId) + 4 (creatorUid) = 16 bytes, matching what marshall writes.
        return 16;
    }

    @Override
    public int uri() {
        return 567069;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("PCS_ClosePK{seqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(", roomId=");
        stringBuilder.append(this.roomId);
        stringBuilder.append(", creatorUid=");
        return CommonUtils.appendIntCharTwo(stringBuilder, this.creatorUid, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // If fewer than 16 bytes remain, BufferUnderflowException is rethrown as
        // InvalidProtocolData, and any field read before the short read keeps its new value.
        try {
            this.seqId = byteBuffer.getInt();

            this.roomId = byteBuffer.getLong();
            this.creatorUid = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
