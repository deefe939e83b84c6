package app.core.sdk.proto.room;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.chatroom.RoomInfoExtra;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer to GetInterestRoomListReq: resCode (0 is success), the page of rooms and each room's
 * extras keyed by room id.
 */
public final class IGameList implements ProtoMessage {
    public int seqId;
    public int resCode;
    public List<RoomInfo> roomList = new ArrayList<>();
    public Map<Long, RoomInfoExtra> roomExtras = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        PushHelper.marshallCollection(out, roomList, RoomInfo.class);
        PushHelper.marshallMap(out, roomExtras, RoomInfoExtra.class);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int size() {
        // seqId and resCode, then the list and the map.
        return 8 + PushHelper.calcCollectionMarshallSize(roomList) + PushHelper.calcMapMarshallSize(roomExtras);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            resCode = in.getInt();
            PushHelper.unmarshallCollection(in, roomList, RoomInfo.class);
            PushHelper.unmarshallMap(in, roomExtras, Long.class, RoomInfoExtra.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 289417;
    }

    @Override
    public String toString() {
        return "IGameList{seqId=" + seqId + ", resCode=" + resCode + ", roomList=" + roomList + ", roomExtras=" + roomExtras + '}';
    }
}
