package q.y.a.f4.gamenotify;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

/**
 * Room broadcast during a numeric game (the hand-in-hand animation): game type, status, payload.
 */
public class PscGameInfoNotification implements ProtoMessage {
    public int seqId;
    public long roomId;
    public int gameType;
    public int status;
    public String payload;
    public long timestamp;

    public int size() {
        return 28 + PushHelper.calcStringMarshallSize(this.payload);
    }

    public int uri() {
        return 579613;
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
        byteBuffer.putInt(this.gameType);
        byteBuffer.putInt(this.status);
        PushHelper.marshallString(byteBuffer, this.payload);
        byteBuffer.putLong(this.timestamp);
        return byteBuffer;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            this.gameType = byteBuffer.getInt();
            this.status = byteBuffer.getInt();
            this.payload = PushHelper.readShortString(byteBuffer);
            this.timestamp = byteBuffer.getLong();
        } catch (BufferUnderflowException bufferUnderflowException) {
            throw CommonUtils.buildInvalidProtocol((Exception)bufferUnderflowException, (Throwable)bufferUnderflowException);
        }
    }

    public String toString() {
        return "PSC_GameInfoNotification{seqId=" + this.seqId + ", roomId=" + this.roomId + ", gameType=" + this.gameType
                + ", status=" + this.status + ", payload=" + this.payload + ", timestamp=" + this.timestamp + '}';
    }
}
