/*
 * Asks for a room's numerical game status with a fixed 12-byte message: a sequence id, then a room
 * id. marshall and unmarshall move these two fields in the same order, and size reflects their
 * byte widths.
 */
package q.y.a.f4.gamenotify;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

public class GetNumericalGameStatusReq implements ProtoMessage {
    public int seqId;
    public long roomId;

    public int size() {
        // 4 bytes for seqId plus 8 bytes for roomId gives 12.
        return 12;
    }

    public int uri() {
        return 577821;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        return byteBuffer;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            return;
        } catch (BufferUnderflowException bufferUnderflowException) {
            throw CommonUtils.buildInvalidProtocol((Exception)bufferUnderflowException, (Throwable)bufferUnderflowException);
        }
    }

    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("PCS_GetNumericalGameStatusReq{mSeqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(", room_id=");
        return CommonUtils.appendLongCharTwo(stringBuilder, this.roomId, '}');
    }
}
