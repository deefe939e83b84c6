/*
 * Asks about a room with a 12-byte body, seqId then roomId. marshall and unmarshall use that
 * order, size reports the total, and the sequence accessors work on seqId.
 */
package app.pk.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetActivePk implements ProtoMessage {
    public long roomId;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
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
        // 4 (seqId) + 8 (roomId) = 12.
        return 12;
    }

    @Override
    public int uri() {
        return 563741;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("PCS_GetActivePK{seqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(", roomId='");
        stringBuilder.append(this.roomId);
        stringBuilder.append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Mirrors marshall's order; a short buffer throws BufferUnderflowException rather than
        // InvalidProtocolData.
        this.seqId = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
    }
}
