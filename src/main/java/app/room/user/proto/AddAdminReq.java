package app.room.user.proto;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/** Makes uids admins of a room for the time given each (owner only); answered by AddAdminRes. Wire order: seqId, roomId, admins. */
public class AddAdminReq implements ProtoMessage {
    public int seqId;
    public long roomId;
    /** uid -> admin time. */
    public Map<Integer, Integer> admins = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(roomId);
        PushHelper.marshallMap(out, admins, Integer.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return 4 + 8 + PushHelper.calcMapMarshallSize(admins);
    }

    @Override
    public int uri() {
        return 12809;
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
        return "AddAdminReq{seqId=" + seqId + ", roomId=" + roomId + ", admins=" + admins + '}';
    }
}
