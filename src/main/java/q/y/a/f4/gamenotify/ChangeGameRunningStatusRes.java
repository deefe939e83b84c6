/*
 * Holds the reply to a game running status change: a sequence id and a result code, each a 4-byte
 * int, for a fixed 8-byte message. The field order in marshall and unmarshall must match for the
 * reply to round-trip.
 */
package q.y.a.f4.gamenotify;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

public class ChangeGameRunningStatusRes implements ProtoMessage {
    public int seqId;
    public int resCode;

    public int size() {
        // 4 bytes for seqId plus 4 bytes for resCode gives 8.
        return 8;
    }

    public int uri() {
        return 579101;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        return byteBuffer;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            return;
        } catch (BufferUnderflowException bufferUnderflowException) {
            throw CommonUtils.buildInvalidProtocol((Exception)bufferUnderflowException, (Throwable)bufferUnderflowException);
        }
    }

    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("PCS_ChangeGameRunningStatusRes{mSeqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(", rescode=");
        return CommonUtils.appendIntCharTwo(stringBuilder, this.resCode, '}');
    }
}
