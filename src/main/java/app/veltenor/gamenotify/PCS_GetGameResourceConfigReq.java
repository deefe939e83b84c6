package app.veltenor.gamenotify;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

/**
 * Asks for the numeric game resource config newer than version (0 asks for all of it); answered
 * by GetGameResourceConfigRes.
 */
public class PCS_GetGameResourceConfigReq implements ProtoMessage {
    public int seqId;
    public int version;

    public int size() {
        return 8;
    }

    public int uri() {
        return 579869;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.version);
        return byteBuffer;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.version = byteBuffer.getInt();
        } catch (BufferUnderflowException bufferUnderflowException) {
            throw CommonUtils.buildInvalidProtocol((Exception)bufferUnderflowException, (Throwable)bufferUnderflowException);
        }
    }

    public String toString() {
        return "PCS_GetGameResourceConfigReq{seqId=" + this.seqId + ", version=" + this.version + '}';
    }
}
