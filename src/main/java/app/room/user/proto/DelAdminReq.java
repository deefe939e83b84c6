package app.room.user.proto;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/** Takes uids off a room's admins (owner only); answered by DelAdminRes. Wire order: seqId, roomId, uids. */
public class DelAdminReq implements ProtoMessage {
    public int seqId;
    public long roomId;
    public List<Integer> uids = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(roomId);
        PushHelper.marshallCollection(out, uids, Integer.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return 4 + 8 + PushHelper.calcCollectionMarshallSize(uids);
    }

    @Override
    public int uri() {
        return 11785;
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
        return "DelAdminReq{seqId=" + seqId + ", roomId=" + roomId + ", uids=" + uids + '}';
    }
}
