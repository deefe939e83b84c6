package app.core.sdk.protocol.room;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.chatroom.RoomInfoExtra;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer to PullRoomInfosReq: the rooms asked for. Wire layout: uid, seqId, opRes (0 is success), the rooms, then the extras by room id, read only when bytes remain.
 */
public final class MainContentPresenter implements ProtoMessage {
    public int uid;
    public int seqId;
    public byte opRes;
    public List<RoomInfo> rooms = new ArrayList<>();
    public Map<Long, RoomInfoExtra> extras = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(uid);
        out.putInt(seqId);
        out.put(opRes);
        PushHelper.marshallCollection(out, rooms, RoomInfo.class);
        PushHelper.marshallMap(out, extras, RoomInfoExtra.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        uid = in.getInt();
        seqId = in.getInt();
        opRes = in.get();
        PushHelper.unmarshallCollection(in, rooms, RoomInfo.class);
        if (in.hasRemaining()) {
            PushHelper.unmarshallMap(in, extras, Long.class, RoomInfoExtra.class);
        }
    }

    @Override
    public int size() {
        return 9 + PushHelper.calcCollectionMarshallSize(rooms) + PushHelper.calcMapMarshallSize(extras);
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
    public int uri() {
        return 9097;
    }

    public String toString() {
        return "MainContentPresenter{uid=" + (uid & 0xFFFFFFFFL) + ", seqId=" + seqId + ", opRes=" + opRes + ", rooms=" + rooms.size() + ", extras=" + extras.size() + '}';
    }
}
