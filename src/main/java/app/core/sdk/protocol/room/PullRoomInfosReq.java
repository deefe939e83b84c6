package app.core.sdk.protocol.room;

import java.nio.ByteBuffer;
import java.util.Vector;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Request for the infos of the given rooms; answered by MainContentPresenter. Wire layout: uid, seqId, then the room id list.
 */
public final class PullRoomInfosReq implements ProtoMessage {
    public int uid;
    public int seqId;
    public Vector<Long> roomIds = new Vector<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(uid);
        out.putInt(seqId);
        PushHelper.marshallCollection(out, roomIds, Long.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        uid = in.getInt();
        seqId = in.getInt();
        PushHelper.unmarshallCollection(in, roomIds, Long.class);
    }

    @Override
    public int size() {
        return 8 + PushHelper.calcCollectionMarshallSize(roomIds);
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
        return 8841;
    }

    public String toString() {
        return "PullRoomInfosReq{uid=" + (uid & 0xFFFFFFFFL) + ", seqId=" + seqId + ", roomIds=" + roomIds + '}';
    }
}
