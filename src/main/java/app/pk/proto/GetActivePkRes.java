/*
 * Carries a reply made of a fixed 16-byte header (seqId, resCode, roomId) followed by an embedded
 * PKInfo. marshall writes the header, then hands the buffer to pkInfo.marshall and returns that
 * call's result. unmarshall reads the header, then builds a fresh PKInfo that reads the remaining
 * bytes. size adds the same 16-byte header to pkInfo.size().
 */
package app.pk.proto;

import com.yy.sdk.protocol.vote.PKInfo;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetActivePkRes implements ProtoMessage {
    public int resCode;
    public int seqId;
    public long roomId;
    /**
     * Must be non-null before marshall or size, since both call into it; unmarshall replaces it
     * with a new instance.
     */
    public PKInfo pkInfo;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        byteBuffer.putLong(this.roomId);
        // Returns whatever PKInfo.marshall returns, so the caller gets the nested record's buffer
        // result.
        return this.pkInfo.marshall(byteBuffer);
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // 16 = 4 (seqId) + 4 (resCode) + 8 (roomId); the variable part is whatever pkInfo reports.
        return this.pkInfo.size() + 16;
    }

    @Override
    public int uri() {
        return 563997;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("PCS_GetActivePKRes{seqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(", resCode=");
        stringBuilder.append('\'');
        CommonUtils.appendIntChar(stringBuilder, this.resCode, '\'', ", roomId='");
        CommonUtils.appendLongChar(stringBuilder, this.roomId, '\'', ", pkInfo='");
        stringBuilder.append(this.pkInfo);
        stringBuilder.append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.seqId = byteBuffer.getInt();
        this.resCode = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        // A new PKInfo is created on every decode, so a reference taken from an earlier message is
        // not changed by this read.
        this.pkInfo = new PKInfo();
        this.pkInfo.unmarshall(byteBuffer);
    }
}
