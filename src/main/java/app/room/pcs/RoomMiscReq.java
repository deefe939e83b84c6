/*
 * Fixed 16-byte room request made of seqId, roomId and one extra int, written and read in that
 * order. unmarshall converts an underrun to InvalidProtocolData. The class has no toString
 * override.
 */
package app.room.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomMiscReq implements ProtoMessage {

    public int seqId;
    public long roomId;
    public int extra;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(seqId);
        byteBuffer.putLong(roomId);
        byteBuffer.putInt(extra);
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
        // 4 seqId + 8 roomId + 4 extra.
        return 16;
    }

    @Override
    public int uri() {
        return 318089;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            seqId = byteBuffer.getInt();
            roomId = byteBuffer.getLong();
            extra = byteBuffer.getInt();
        }
        catch (BufferUnderflowException bufferUnderflowException) {
            throw new InvalidProtocolData(bufferUnderflowException);
        }
    }
}
