package shared.app.core.protocol.room.management;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer to RoomManagementRequest: resCode 200 on success, then the room's restrict switches for
 * users who never recharged, 1 on and 0 off. Wire order: seqId, resCode, roomId, micSwitch,
 * chatSwitch.
 */
public class RoomManagementResponse implements ProtoMessage {
    public static final int URI = 166793;

    public int seqId;
    public int resCode;
    public long roomId;
    public byte rechargeMicSwitch;
    public byte rechargeChatSwitch;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        out.putLong(roomId);
        out.put(rechargeMicSwitch);
        out.put(rechargeChatSwitch);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            resCode = in.getInt();
            roomId = in.getLong();
            rechargeMicSwitch = in.get();
            rechargeChatSwitch = in.get();
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int size() {
        return 4 + 4 + 8 + 1 + 1;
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
        return "RoomManagementResponse{seqId=" + seqId + ", resCode=" + resCode + ", roomId=" + roomId
                + ", rechargeMicSwitch=" + rechargeMicSwitch + ", rechargeChatSwitch=" + rechargeChatSwitch + '}';
    }
}
