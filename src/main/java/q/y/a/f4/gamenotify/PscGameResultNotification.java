package q.y.a.f4.gamenotify;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

/**
 * Room broadcast: result of a numeric game round, the uids it selected and its extras.
 */
public class PscGameResultNotification implements ProtoMessage {
    public int seqId;
    public long roomId;
    public int gameType;
    public List<Integer> uid_vec = new ArrayList<>();
    public long timestamp;
    public Map<String, String> extra_map = new HashMap<>();

    public int size() {
        return 24 + PushHelper.calcCollectionMarshallSize(this.uid_vec) + PushHelper.calcMapMarshallSize(this.extra_map);
    }

    public int uri() {
        return 579357;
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
        PushHelper.marshallCollection(byteBuffer, this.uid_vec, Integer.class);
        byteBuffer.putLong(this.timestamp);
        PushHelper.marshallMap(byteBuffer, this.extra_map, String.class);
        return byteBuffer;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            this.gameType = byteBuffer.getInt();
            PushHelper.unmarshallCollection(byteBuffer, this.uid_vec, Integer.class);
            this.timestamp = byteBuffer.getLong();
            PushHelper.unmarshallMap(byteBuffer, this.extra_map, String.class, String.class);
        } catch (BufferUnderflowException bufferUnderflowException) {
            throw CommonUtils.buildInvalidProtocol((Exception)bufferUnderflowException, (Throwable)bufferUnderflowException);
        }
    }

    public String toString() {
        return "PSC_GameResultNotification{seqId=" + this.seqId + ", roomId=" + this.roomId + ", gameType=" + this.gameType
                + ", uid_vec=" + this.uid_vec + ", timestamp=" + this.timestamp + ", extra_map=" + this.extra_map + '}';
    }
}
