/*
 * Acknowledgement of a matched notification, as a fixed 8-byte body of seqId then ackNotifyId,
 * read and written in that order.
 */
package app.dorvotor.proto2;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

/**
 * 开黑 匹配到人的通知的应答
 *
 */

public class GameDorvotorMatchedNotifyAck implements ProtoMessage {

    public int seqId;
    public int ackNotifyId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(ackNotifyId);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int size() {
        int size = 0;
        size += 4;
        size += 4;
        return size;
    }

    @Override
    public int uri() {
        return 0x1993;
    }

    /**
     * No length check is made here, so a body under 8 bytes surfaces as the unchecked
     * BufferUnderflowException from getInt rather than as InvalidProtocolData.
     */
    @Override
    public void unmarshall(ByteBuffer buffer) {
        seqId = buffer.getInt();
        ackNotifyId = buffer.getInt();
    }

    @Override
    public String toString() {
        return "PCS_GameDorvotorMatchedNotifyAck{" +
                "seqId=" + (seqId & 0xFFFFFFFFL) +
                ", ackNotifyId=" + ackNotifyId +
                '}';
    }
}
