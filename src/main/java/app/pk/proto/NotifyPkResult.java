/*
 * Decodes a 21-byte result notice: seqId, roomId, two int scores, then a single-byte endStatus,
 * which unmarshall reads strictly in that order. size matches that layout, and toString prints
 * each field.
 */
package app.pk.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class NotifyPkResult implements ProtoMessage {
    /**
     * Held as a signed byte, so wire values 128..255 read back as -128..-1.
     */
    public byte endStatus;
    public long roomId;
    public int scoreA;
    public int scoreB;
    public int seqId;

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
        // 4 (seqId) + 8 (roomId) + 4 + 4 (scores) + 1 (endStatus) = 21.
        return 21;
    }

    @Override
    public int uri() {
        return 565533;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("PCS_NotifyPKResult{seqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(", roomId='");
        stringBuilder.append(this.roomId);
        stringBuilder.append(", scoreA='");
        stringBuilder.append(this.scoreA);
        stringBuilder.append(", scoreB='");
        stringBuilder.append(this.scoreB);
        stringBuilder.append(", endStatus='");
        return CommonUtils.appendIntCharTwo(stringBuilder, this.endStatus, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // The read order differs from the declaration order: seqId, roomId, scoreA, scoreB, then
        // endStatus last as one byte. With fewer than 21 bytes remaining, BufferUnderflowException
        // is thrown.
        this.seqId = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        this.scoreA = byteBuffer.getInt();
        this.scoreB = byteBuffer.getInt();
        this.endStatus = byteBuffer.get();
    }
}
