/*
 * Decodes a notice carrying seqId, roomId and an embedded PKInfo, read in that order, with the
 * PKInfo reading whatever follows the 12-byte header. Unlike GetActivePkRes there is no resCode,
 * so roomId follows seqId directly. size adds those 12 bytes to pkInfo.size().
 */
package app.pk.proto;

import com.yy.sdk.protocol.vote.PKInfo;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class NotifyCreatePk implements ProtoMessage {
    public long roomId;
    public int seqId;
    /**
     * Null until unmarshall runs; size calls into it and throws NullPointerException while it is
     * null, while toString prints "null".
     */
    public PKInfo pkInfo;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        return null;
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
        // 12 = 4 (seqId) + 8 (roomId).
        return this.pkInfo.size() + 12;
    }

    @Override
    public int uri() {
        return 565277;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("PCS_NotifyCreatePK{seqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(", roomId='");
        CommonUtils.appendLongChar(stringBuilder, this.roomId, '\'', ", pkInfo='");
        stringBuilder.append(this.pkInfo);
        stringBuilder.append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.seqId = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        // A fresh PKInfo is created on each decode, which then reads the rest of the buffer.
        this.pkInfo = new PKInfo();
        this.pkInfo.unmarshall(byteBuffer);
    }
}
