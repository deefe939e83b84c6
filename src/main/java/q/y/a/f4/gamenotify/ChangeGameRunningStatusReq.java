/*
 * Carries a request to change a room's game running status as a fixed 16-byte message. On the wire
 * the order is sequence id, room id, then expected status. marshall and unmarshall must keep that
 * same order, and size must match the bytes they move.
 */
package q.y.a.f4.gamenotify;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

public class ChangeGameRunningStatusReq implements ProtoMessage {
    public long roomId;
    public int seqId;
    public int expectedStatus;

    public int size() {
        // 4 bytes for seqId, plus 8 for roomId, plus 4 for expectedStatus, gives 16; this must
        // change if a field is added.
        return 16;
    }

    public int uri() {
        return 578845;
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
        byteBuffer.putInt(this.expectedStatus);
        return byteBuffer;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            this.expectedStatus = byteBuffer.getInt();
            return;
        } catch (BufferUnderflowException bufferUnderflowException) {
            throw CommonUtils.buildInvalidProtocol((Exception)bufferUnderflowException, (Throwable)bufferUnderflowException);
        }
    }

    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("PCS_ChangeGameRunningStatusReq{mSeqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(", room_id=");
        stringBuilder.append(this.roomId);
        stringBuilder.append(", expected_status=");
        return CommonUtils.appendIntCharTwo(stringBuilder, this.expectedStatus, '}');
    }
}
