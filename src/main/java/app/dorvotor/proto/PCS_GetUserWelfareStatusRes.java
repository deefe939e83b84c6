/*
 * Response carrying a sequence id and a status int, four bytes each with seqId first, under uri
 * 10643. seq and setSeq both act on seqId.
 */
package app.dorvotor.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

public class PCS_GetUserWelfareStatusRes implements ProtoMessage {
    public int seqId;
    public int status;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.status);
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
        // Two four-byte ints; this has to change together with marshall if a field is added.
        return 8;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PCS_GetUserWelfareStatusRes{seqId=");
        builder.append(this.seqId);
        builder.append(", status=");
        return builder.append(this.status).append('}').toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) {
        // Read order mirrors marshall, seqId then status; reading them the other way round would
        // swap the two values.
        this.seqId = byteBuffer.getInt();
        this.status = byteBuffer.getInt();
    }

    @Override
    public int uri() {
        return 10643;
    }
}
