/*
 * Request message that asks for one theme's config by id. It carries a sequence id, a theme id and
 * a version, each a 4-byte int written in that order. seq and setSeq read and write the first
 * field, and uri() returns a fixed message type number.
 */
package q.y.a.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PCS_GetThemeConfigByIdReq implements ProtoMessage {
    public int seqId;
    public int themeId;
    public int version;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.themeId);
        byteBuffer.putInt(this.version);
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
        // Three ints of 4 bytes each: 3 × 4 = 12. This must change whenever marshall gains or
        // loses a field.
        return 12;
    }

    @Override
    public int uri() {
        return 16012;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder("PCS_GetThemeConfigByIdReq{mSeqId=");
        sb.append(this.seqId);
        sb.append(", themeId=");
        sb.append(this.themeId);
        sb.append(", version=");
        return CommonUtils.finishWithInt(sb, this.version, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.themeId = byteBuffer.getInt();
            this.version = byteBuffer.getInt();
        } catch (BufferUnderflowException e2) {
            throw CommonUtils.wrapUnderflow(e2, e2);
        }
    }
}
