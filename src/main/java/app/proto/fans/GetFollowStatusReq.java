/*
 * Send-only request of seqId followed by a list of integer uids; unmarshall throws
 * UnsupportedOperationException. size is 4 bytes for seqId plus PushHelper's size for the list.
 * toString shows seqId as unsigned and appends the list through CommonUtils.listToString.
 */
package app.proto.fans;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetFollowStatusReq implements ProtoMessage {

    /**
     * Created empty so marshall and size have a non-null list.
     */
    public List<Integer> followUids = new ArrayList();
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        PushHelper.marshallCollection(byteBuffer, this.followUids, Integer.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    /**
     * The 4 bytes are for seqId, which precedes the list.
     */
    @Override
    public int size() {
        return PushHelper.calcCollectionMarshallSize(this.followUids) + 4;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_GetFollowStatusReq{seqId=");
        // Masking prints a negative seqId as its unsigned value.
        builder.append(((long) this.seqId) & 0xffffffffL);
        builder.append(", followUids=");
        return CommonUtils.listToString(builder, this.followUids, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }

    @Override
    public int uri() {
        return 1204356;
    }
}
