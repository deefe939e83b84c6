/*
 * Builds a three-int request of appId, seqId and avatarId that this code can encode but not
 * decode, because unmarshall throws UnsupportedOperationException.
 */
package app.avatar2;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class PayAvatarFrameReq implements ProtoMessage {

    public int appId;
    public int seqId;
    public int avatarId;

    @Override
    public int uri() {
        return 1393181;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public int size() {
        // Three 4-byte ints, the same fields that marshall writes.
        return 12;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_PayAvatarFrameReq{appId=");
        sb.append(this.appId);
        sb.append(",seqId=");
        // The mask shows seqId as unsigned, so -1 appears as 4294967295.
        sb.append(this.seqId & 0xffffffffL);
        sb.append(", avatarId=");
        return CommonUtils.appendIntAndChar(sb, this.avatarId, '}');
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        // The order here is the wire order: appId, then seqId, then avatarId.
        buffer.putInt(this.appId);
        buffer.putInt(this.seqId);
        buffer.putInt(this.avatarId);
        return buffer;
    }
}
