package shared.app.core.protocol.room.management;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Asks for a room's management settings, the restrict switches for users who never recharged
 * (mic and chat); answered by RoomManagementResponse. Wire order: seqId, roomId.
 */
public class RoomManagementRequest implements ProtoMessage {
    public static final int URI = 166537;

    public int seqId;
    public long roomId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(roomId);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return 4 + 8;
    }

    @Override
    public int uri() {
        return URI;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int sequence) {
        seqId = sequence;
    }

    @Override
    public String toString() {
        return "RoomManagementRequest{seqId=" + seqId + ", roomId=" + roomId + '}';
    }
}
