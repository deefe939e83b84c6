package app.room.user.proto;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Asks the server to kick users out of a room (owner or admin only). Wire order: uid, seqId,
 * roomId, uids.
 */
public class KickUserReq implements ProtoMessage {
    public int uid;
    public int seqId;
    public long roomId;
    public Set<Integer> uids = new HashSet<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.uid);
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        PushHelper.marshallCollection(byteBuffer, this.uids, Integer.class);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.uid = byteBuffer.getInt();
        this.seqId = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        PushHelper.unmarshallCollection(byteBuffer, this.uids, Integer.class);
    }

    @Override
    public int size() {
        return 4 + 4 + 8 + PushHelper.calcCollectionMarshallSize(this.uids);
    }

    @Override
    public int uri() {
        return 11273;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }
}
