package q.y.a.f4.gamenotify;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

/**
 * Room broadcast: the numeric game status of a room changed; the layout is seqId, roomId, status.
 */
public class PscGameStatusChangeNotification implements ProtoMessage {
    public int seqId;
    public long roomId;
    public NumericalGameStatus game_status = new NumericalGameStatus();

    public int size() {
        return 12 + this.game_status.size();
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
        byteBuffer.putLong(this.roomId);
        this.game_status.marshall(byteBuffer);
        return byteBuffer;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            this.game_status.unmarshall(byteBuffer);
        } catch (BufferUnderflowException bufferUnderflowException) {
            throw CommonUtils.buildInvalidProtocol((Exception)bufferUnderflowException, (Throwable)bufferUnderflowException);
        }
    }

    public String toString() {
        return "PSC_GameStatusChangeNotification{seqId=" + this.seqId + ", roomId=" + this.roomId
                + ", game_status=" + this.game_status + '}';
    }
}
