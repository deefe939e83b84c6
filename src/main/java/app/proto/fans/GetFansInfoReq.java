/*
 * Send-only request of seqId, appId and uid followed by a list of integer uids; unmarshall throws
 * UnsupportedOperationException. size is 12 bytes for the three ints plus the list's marshalled
 * size from PushHelper. toString shows only uid and seqId, both as unsigned values.
 */
package app.proto.fans;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

public final class GetFansInfoReq implements ProtoMessage {

    public int seqId;
    public int appId;
    public int uid;
    /**
     * The list starts empty, so marshall and size work on a non-null collection.
     */
    public List<Integer> uids = new ArrayList();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.appId);
        byteBuffer.putInt(this.uid);
        PushHelper.marshallCollection(byteBuffer, this.uids, Integer.class);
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
     * 12 = seqId 4 + appId 4 + uid 4.
     */
    @Override
    public int size() {
        return PushHelper.calcCollectionMarshallSize(this.uids) + 12;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_GetFansInfoReq{uid=");
        builder.append(((long) this.uid) & 0xffffffffL);
        builder.append(",seqId=");
        // seqId is masked so a negative counter prints as its unsigned value.
        return CommonUtils.appendLongCharTwo(builder, ((long) this.seqId) & 0xffffffffL, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int uri() {
        return 1398301;
    }
}
