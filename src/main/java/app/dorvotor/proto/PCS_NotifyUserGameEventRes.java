/*
 * Response carrying a sequence id and a result code int, four bytes each with seqId written first,
 * under uri 10131. seq and setSeq both act on seqId.
 */
package app.dorvotor.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

public class PCS_NotifyUserGameEventRes implements ProtoMessage {
    public int resCode;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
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
        // Eight bytes: seqId and resCode at four bytes each.
        return 8;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PCS_NotifyUserGameEventRes{seqId=");
        builder.append(this.seqId);
        builder.append(", resCode=");
        return builder.append(this.resCode).append('}').toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) {
        // Same order as marshall; reading them the other way round would swap the two values.
        this.seqId = byteBuffer.getInt();
        this.resCode = byteBuffer.getInt();
    }

    @Override
    public int uri() {
        return 10131;
    }
}
