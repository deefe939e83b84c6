/*
 * Reply with seqId, rescode and a nested BigCustomerInfo. marshall writes the two ints and then
 * hands the buffer to info, and unmarshall mirrors that, so the nested record's layout is part of
 * this message's layout. size() adds 8 header bytes to info.size().
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetUserBigCustomerInfoRes implements ProtoMessage {
    public int seqId;
    public int rescode;
    /**
     * Created eagerly, so marshall, size and unmarshall can call into it without a null check.
     */
    public BigCustomerInfo info = new BigCustomerInfo();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.rescode);
        this.info.marshall(out);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.rescode = inByteBuffer.getInt();
            // info.unmarshall catches its own underflow and throws InvalidProtocolData, which
            // passes straight through here. The catch below covers the two header ints.
            this.info.unmarshall(inByteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return this.info.size() + 8;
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
        return 973444;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_GetUserBigCustomerInfoRes{seqId=");
        sb.append(this.seqId);
        sb.append(",rescode=");
        sb.append(this.rescode);
        sb.append(",info=");
        sb.append(this.info);
        sb.append('}');
        return sb.toString();
    }
}
