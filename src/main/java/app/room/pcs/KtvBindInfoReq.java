/*
 * Request for a room's Ktv bind info that carries only seqId and roomId as a fixed 12-byte
 * message. unmarshall reads them in the same order as marshall and converts an underrun to
 * InvalidProtocolData.
 */
package app.room.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class KtvBindInfoReq implements ProtoMessage {

    public int seqId;
    public long roomId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(seqId);
        byteBuffer.putLong(roomId);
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
        // 4 seqId + 8 roomId.
        return 12;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newStringBuilder("PCS_KtvBindInfoReq{seqId=");
        stringBuilder.append(seqId);
        stringBuilder.append(", roomId=");
        // closeWithLong appends roomId and then the closing brace to finish the text.
        return CommonUtils.closeWithLong(stringBuilder, roomId, '}');
    }

    @Override
    public int uri() {
        return 260238;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            seqId = byteBuffer.getInt();
            roomId = byteBuffer.getLong();
            return;
        }
        catch (BufferUnderflowException bufferUnderflowException) {
            throw new InvalidProtocolData(bufferUnderflowException);
        }
    }
}
