/*
 * Request message naming a room and the uids to kick from its private-lock whitelist. It is
 * encoded to and decoded from a ByteBuffer as seqId, then roomId, then the uid collection.
 */
package q.y.a.roomlock.whitelist.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class KickPrivateLockWhitelistReq implements ProtoMessage {
    public long roomId;
    public int seqId;
    /**
     * Starts as an empty list so marshall, size and unmarshall never receive null; unmarshall
     * hands this same list to PushHelper rather than replacing it.
     */
    public List<Integer> kickUids = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        PushHelper.marshallCollection(byteBuffer, this.kickUids, Integer.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        // The fixed part is 12 bytes, the 4-byte seqId plus the 8-byte roomId, added to whatever
        // PushHelper reports for the uid list.
        return PushHelper.calcCollectionMarshallSize(this.kickUids) + 12;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_KickPrivateLockWhitelistReq{seqId=");
        builder.append(this.seqId);
        builder.append(", roomId=");
        builder.append(this.roomId);
        builder.append(", kickUids=");
        return CommonUtils.appendObjectAndBuild(builder, this.kickUids, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            PushHelper.unmarshallCollection(byteBuffer, this.kickUids, Integer.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 317577;
    }
}
