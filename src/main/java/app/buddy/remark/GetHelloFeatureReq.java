/*
 * Encodes a 12-byte request of appId and a 64-bit seq. It is send-only, because unmarshall throws
 * UnsupportedOperationException.
 */
package app.buddy.remark;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetHelloFeatureReq implements ProtoMessage {
    public int mAppId;
    public long seq;

    @Override
    public int seq() {
        // The cast keeps the low 32 bits of seq, so a value stored through setSeq comes back
        // unchanged.
        return (int) this.seq;
    }

    @Override
    public void setSeq(int seq) {
        this.seq = (long) seq;
    }

    @Override
    public int size() {
        // 4 for appId plus 8 for the long seq.
        return 12;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.mAppId);
        out.putLong(this.seq);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }

    @Override
    public int uri() {
        return 16516;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PCS_GetHelloFeatureReq{");
        sb.append("appId=");
        sb.append(this.mAppId);
        sb.append(", seqId=");
        // A CommonUtils helper appends the seq value and the closing brace.
        return CommonUtils.appendLongCharTwo(sb, this.seq, '}');
    }
}
