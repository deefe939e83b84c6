package shared.app.core.protocol.room.management;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Sets a room's restrict switches for users who never recharged; type names the switch being
 * changed (1 mic, 2 chat) and both values are sent, 1 on and 0 off. Answered by
 * RestrictSwitchResponse. Wire order: seqId, roomId, type, micSwitch, chatSwitch.
 */
public class RestrictSwitchRequest implements ProtoMessage {
    public static final int URI = 167049;

    public int seqId;
    public long roomId;
    public int type;
    public byte rechargeMicSwitch;
    public byte rechargeChatSwitch;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(roomId);
        out.putInt(type);
        out.put(rechargeMicSwitch);
        out.put(rechargeChatSwitch);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return 4 + 8 + 4 + 1 + 1;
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
        return "RestrictSwitchRequest{seqId=" + seqId + ", roomId=" + roomId + ", type=" + type
                + ", rechargeMicSwitch=" + rechargeMicSwitch + ", rechargeChatSwitch=" + rechargeChatSwitch + '}';
    }
}
