/*
 * Request naming one user by a 64-bit uid, sent with a sequence id. The wire layout is a 4-byte
 * seqId followed by an 8-byte uid, which gives the fixed size of 12. unmarshall reads the two
 * values in that order.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetUserBigCustomerInfoReq implements ProtoMessage {
    public int seqId;
    /**
     * Held as a long, unlike the int uid fields in several other messages here, so it takes 8
     * bytes.
     */
    public long uid;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putLong(this.uid);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.uid = inByteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // 4 bytes for seqId plus 8 for uid.
        return 12;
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
    public int uri() {
        return 973188;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_GetUserBigCustomerInfoReq{seqId=");
        sb.append(this.seqId);
        sb.append(",uid=");
        return CommonUtils.appendLongCharTwo(sb, this.uid, '}');
    }
}
