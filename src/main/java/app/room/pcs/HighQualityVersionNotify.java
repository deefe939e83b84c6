/*
 * Fixed-length notice of a room's high-quality version: seqId, roomId and a 2-byte version,
 * written and read in that order, 14 bytes in all. unmarshall wraps a buffer underrun in
 * InvalidProtocolData, so a payload shorter than 14 bytes is rejected rather than half-read
 * silently.
 */
package app.room.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HighQualityVersionNotify implements ProtoMessage {
    public int seqId;
    public long roomId;
    public short highQualityVersion;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(seqId);
        byteBuffer.putLong(roomId);
        byteBuffer.putShort(highQualityVersion);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int n) {
        seqId = n;
    }

    @Override
    public int size() {
        // 4 seqId + 8 roomId + 2 highQualityVersion.
        return 14;
    }

    @Override
    public int uri() {
        return 241801;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            seqId = byteBuffer.getInt();
            roomId = byteBuffer.getLong();
            highQualityVersion = byteBuffer.getShort();
        }
        catch (BufferUnderflowException bufferUnderflowException) {
            throw new InvalidProtocolData(bufferUnderflowException);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("PHighQualityVersionNotify{seqId=");
        builder.append(seqId);
        builder.append(",mRoomId=");
        builder.append(roomId);
        builder.append(",mHighQualityVersion=");
        // The short version is widened to int for closeWithIntText, which appends it and then the
        // closing brace.
        return CommonUtils.closeWithIntText(builder,highQualityVersion,"}");
    }
}
