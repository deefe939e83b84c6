/*
 * Decodes a score update of seqId, roomId, the two scores and a long incrSeqId, 28 bytes in all.
 * unmarshall reads them in exactly that order and size reports the same total. seq/setSeq refer to
 * seqId, not incrSeqId.
 */
package app.pk.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class NotifyPkScore implements ProtoMessage {
    /**
     * A 64-bit counter separate from the int seqId that seq() returns; it is the last 8 bytes of
     * the body.
     */
    public long incrSeqId;
    public int scoreA;
    public int scoreB;
    public int seqId;
    public long roomId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        return null;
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
        // 4 (seqId) + 8 (roomId) + 4 (scoreA) + 4 (scoreB) + 8 (incrSeqId) = 28.
        return 28;
    }

    @Override
    public int uri() {
        return 564765;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("PCS_NotifyPKScore{seqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(", roomId='");
        CommonUtils.appendLongChar(stringBuilder, this.roomId, '\'', ", scoreA='");
        CommonUtils.appendIntChar(stringBuilder, this.scoreA, '\'', ", scoreB='");
        CommonUtils.appendIntChar(stringBuilder, this.scoreB, '\'', ", incrSeqId='");
        stringBuilder.append(this.incrSeqId);
        stringBuilder.append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // The order must match the sender's layout; with fewer than 28 bytes remaining,
        // BufferUnderflowException escapes unwrapped and leaves earlier fields already
        // overwritten.
        this.seqId = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        this.scoreA = byteBuffer.getInt();
        this.scoreB = byteBuffer.getInt();
        this.incrSeqId = byteBuffer.getLong();
    }
}
