/*
 * Request made of five 4-byte ints: app id, sequence id, page number, a fixed value of 10, and
 * version, for the 20 bytes that size() returns. unmarshall throws UnsupportedOperationException,
 * so this message is only written, never read. pageNo and version stay 0 unless the caller sets
 * them.
 */
package app.avatar2;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.util.CommonUtils;

public final class GetMallAvatarFrameListReq implements ProtoMessage {
    public int appId;
    public int seqId;
    public int pageNo = 0;
    public int version = 0;

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.appId);
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.pageNo);
        // A constant written on every request. No field backs it, so toString never shows it.
        byteBuffer.putInt(10);
        byteBuffer.putInt(this.version);
        return byteBuffer;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1392669;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // Five ints at 4 bytes each, including the constant slot.
        return 20;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override // app.core3.ProtoMessage
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GetMallAvatarFrameListReq{appId=");
        sb.append(this.appId);
        sb.append(",seqId=");
        // seqId is printed as unsigned.
        sb.append(this.seqId & 0xffffffffL);
        sb.append(",pageNo=");
        sb.append(this.pageNo);
        sb.append(",version=");
        return CommonUtils.appendIntStr(sb, this.version, "}");
    }
}
