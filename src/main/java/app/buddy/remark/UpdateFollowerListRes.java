/*
 * Fixed 8-byte message of seqId followed by resCode, encoded and decoded in that order. toString
 * shows both values.
 */
package app.buddy.remark;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UpdateFollowerListRes implements ProtoMessage {

    public int resCode;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(seqId);
        byteBuffer.putInt(resCode);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_UpdateFollowerListRes : mSeqId = ");
        builder.append(seqId);
        builder.append(", mRescode = ");
        builder.append(resCode);
        return builder.toString();
    }

    /**
     * No underflow handling here, so a buffer shorter than 8 bytes throws
     * BufferUnderflowException.
     */
    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        seqId = byteBuffer.getInt();
        resCode = byteBuffer.getInt();
    }

    /**
     * 8 bytes = seqId 4 + resCode 4.
     */
    @Override
    public int size() {
        return 8;
    }

    @Override
    public int uri() {
        return 6276;
    }
}
