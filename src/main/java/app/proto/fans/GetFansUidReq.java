/*
 * Send-only request of five ints (seqId, reserved, uid, fans, pageSize), 20 bytes in total;
 * unmarshall throws UnsupportedOperationException. fans and pageSize are fixed by the constructor,
 * and the other three are public fields set before marshalling.
 */
package app.proto.fans;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

public final class GetFansUidReq implements ProtoMessage {

    public final int fans;
    public final int pageSize;
    public int reserved;
    public int seqId;
    public int uid;

    public GetFansUidReq(int fans, int pageSize) {
        this.fans = fans;
        this.pageSize = pageSize;
    }

    /**
     * The fields are written in the order seqId, reserved, uid, fans, pageSize; reserved goes out
     * as 0 unless assigned.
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
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_GetFansUidReq{seqId=");
        // seqId and uid are masked so they print as unsigned values.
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
        return 1397789;
    }
}
