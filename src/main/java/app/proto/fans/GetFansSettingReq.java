/*
 * Send-only 8-byte request of seqId then uid. unmarshall throws UnsupportedOperationException, and
 * toString shows seqId as unsigned.
 */
package app.proto.fans;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

public final class GetFansSettingReq implements ProtoMessage {

    public int seqId;
    public int uid;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.uid);
        return out;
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
     * 8 bytes = seqId 4 + uid 4.
     */
    @Override
    public int size() {
        return 8;
    }

    @Override
    public int uri() {
        return 1397277;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_GetFansSettingReq{seqId=");
        // seqId is masked so a negative value prints as unsigned.
        return CommonUtils.appendLongCharTwo(builder, ((long) this.seqId) & 0xffffffffL, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) {
        throw new UnsupportedOperationException();
    }
}
