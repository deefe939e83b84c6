package app.core.sdk.protocol.room;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import java.util.List;

import com.yy.sdk.module.chatroom.RoomInfo;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer to GetDefRoomListReq: the default rooms. Wire layout: uid, seqId, opRes (0 is success), the rooms.
 */
public final class RoomListRes implements ProtoMessage {
    public int uid;
    public int seqId;
    public byte opRes;
    public List<RoomInfo> rooms = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(uid);
        out.putInt(seqId);
        out.put(opRes);
        PushHelper.marshallCollection(out, rooms, RoomInfo.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        uid = in.getInt();
        seqId = in.getInt();
        opRes = in.get();
        PushHelper.unmarshallCollection(in, rooms, RoomInfo.class);

    }

    @Override
    public int size() {
        return 9 + PushHelper.calcCollectionMarshallSize(rooms);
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
        return 9609;
    }

    public String toString() {
        return "RoomListRes{uid=" + (uid & 0xFFFFFFFFL) + ", seqId=" + seqId + ", opRes=" + opRes + ", rooms=" + rooms.size() + '}';
    }
}
