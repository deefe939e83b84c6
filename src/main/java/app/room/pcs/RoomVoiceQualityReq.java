/*
 * Fixed 13-byte request that sets a room's voice quality: seqId, roomId, then a single highQuality
 * byte, in that order on both sides. An underrun during unmarshall becomes InvalidProtocolData, so
 * a short payload never leaves the fields partly updated without an error.
 */
package app.room.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomVoiceQualityReq implements ProtoMessage {
    public long roomId;
    public byte highQuality;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(roomId);
        out.put(highQuality);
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
        // 4 seqId + 8 roomId + 1 highQuality.
        return 13;
    }

    @Override
    public int uri() {
        return 180361;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            seqId  = byteBuffer.getInt();
            roomId = byteBuffer.getLong();
            highQuality = byteBuffer.get();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("PCS_RoomVoiceQualityReq{seqId=");
        builder.append(seqId);
        builder.append(", roomId=");
        builder.append(roomId);
        builder.append(", highQuality=");
        // highQuality is a signed byte widened to int, so 0xFF prints as -1.
        return CommonUtils.closeWithInt(builder, highQuality, '}');
    }
}
