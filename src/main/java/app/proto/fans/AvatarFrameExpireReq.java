/*
 * Send-only request of five ints (seqId, reserved, uid, fans, pageSize), 20 bytes in total.
 * unmarshall throws UnsupportedOperationException. fans and pageSize are fixed at construction,
 * while seqId, reserved and uid are assigned through the public fields before marshalling.
 */
package app.proto.fans;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

public final class AvatarFrameExpireReq implements ProtoMessage {

    public final int fans;
    public final int pageSize;
    public int reserved;
    public int seqId;
    public int uid;

    public AvatarFrameExpireReq(int fans, int pageSize) {
        this.fans = fans;
        this.pageSize = pageSize;
    }

    /**
     * The order seqId, reserved, uid, fans, pageSize is the wire order; reserved is written even
     * when left at 0.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(reserved);
        out.putInt(uid);
        out.putInt(fans);
        out.putInt(pageSize);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    /**
     * 20 bytes = five 4-byte ints.
     */
    @Override
    public int size() {
        return 20;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_AvatarFrameExpireReq{seqId=");
        // Widening to long and masking prints seqId and uid as unsigned.
        builder.append(((long) seqId) & 0xffffffffL);
        builder.append("uid=");
        builder.append(((long) uid) & 0xffffffffL);
        builder.append("fans=");
        return CommonUtils.appendIntCharTwo(builder, fans, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int uri() {
        return 1399325;
    }
}
