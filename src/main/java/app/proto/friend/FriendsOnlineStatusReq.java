/*
 * Encodes a request for the online status of a list of uids. Its header order is seqId, appId,
 * myUid, which differs from most messages here, so marshall and unmarshall must keep exactly this
 * order. size adds the list's framed length to 12 header bytes. toString ends with the uid list
 * rendered by CommonUtils.
 */
package app.proto.friend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class FriendsOnlineStatusReq implements ProtoMessage {
    public int seqId;
    public int appId;
    public int myUid;
    /**
     * The list is initialised at its declaration so that unmarshall can decode into it. The field
     * is never reassigned.
     */
    public List<Integer> uids = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.appId);
        out.putInt(this.myUid);
        PushHelper.marshallCollection(out, this.uids, Integer.class);
        return out;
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
        // The list's framed length, plus 4 + 4 + 4 for seqId, appId and myUid.
        return PushHelper.calcCollectionMarshallSize(this.uids) + 4 + 4 + 4;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GetFriendsOnlineStatusReq{seqId=");
        sb.append(this.seqId);
        sb.append(",appId=");
        sb.append(this.appId);
        sb.append(",myUid=");
        sb.append(this.myUid);
        sb.append(",uids=");
        // The closing brace is passed to listToString, and the string it returns becomes the
        // result.
        return CommonUtils.listToString(sb, this.uids, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.appId = inByteBuffer.getInt();
            this.myUid = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, this.uids, Integer.class);
        } catch (BufferUnderflowException e) {
            // A shortfall while reading the header ints or decoding the list surfaces as
            // InvalidProtocolData wrapping the underflow.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1457181;
    }
}
