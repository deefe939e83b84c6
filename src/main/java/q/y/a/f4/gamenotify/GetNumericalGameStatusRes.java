/*
 * Holds the reply to a numerical game status request: a sequence id and a result code, followed by
 * a nested NumericalGameStatus. The nested object does its own sizing and encoding, so this class
 * only adds its 8-byte header around it.
 */
package q.y.a.f4.gamenotify;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

public class GetNumericalGameStatusRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    /**
     * Created up front, so size, marshall and unmarshall can hand off to it without null checks.
     */
    public NumericalGameStatus gameStatus = new NumericalGameStatus();

    public int size() {
        // 8 header bytes plus the nested status's own size, so any change to NumericalGameStatus
        // changes this total.
        return 8 + this.gameStatus.size();
    }

    public int uri() {
        return 578077;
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
        this.gameStatus.marshall(byteBuffer);
        return byteBuffer;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            // A BufferUnderflowException that escapes the nested read is also turned into
            // InvalidProtocolData below.
            this.gameStatus.unmarshall(byteBuffer);
            return;
        } catch (BufferUnderflowException bufferUnderflowException) {
            throw CommonUtils.buildInvalidProtocol((Exception)bufferUnderflowException, (Throwable)bufferUnderflowException);
        }
    }

    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("PCS_GetNumericalGameStatusRes{mSeqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(", rescode=");
        stringBuilder.append(this.resCode);
        stringBuilder.append(", game_status=");
        stringBuilder.append(this.gameStatus);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
