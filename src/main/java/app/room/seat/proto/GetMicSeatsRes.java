package app.room.seat.proto;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.push.util.PushHelper;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * The mic seats of a room, also pushed when they change: uids[i] sits on seat i (0 empty), flags[i] bit 0 mic enabled, bit 1 music enabled, bit 2 locked.
 */
public class GetMicSeatsRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    public long roomId;
    public final List<Integer> uids = new ArrayList<>();
    public final List<Integer> flags = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        byteBuffer.putLong(this.roomId);
        PushHelper.marshallCollection(byteBuffer, this.uids, Integer.class);
        PushHelper.marshallCollection(byteBuffer, this.flags, Integer.class);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.seqId = byteBuffer.getInt();
        this.resCode = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        PushHelper.unmarshallCollection(byteBuffer, this.uids, Integer.class);
        PushHelper.unmarshallCollection(byteBuffer, this.flags, Integer.class);
    }

    @Override
    public int size() {
        return 4 + 4 + 8 + PushHelper.calcCollectionMarshallSize(this.uids) + PushHelper.calcCollectionMarshallSize(this.flags);
    }

    @Override
    public int uri() {
        return 0x3F189;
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
