/*
 * Request message holding only a sequence id: four bytes on the wire under uri 10387, with seq and
 * setSeq reading and writing that same field.
 */
package app.dorvotor.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

public class PCS_GetUserWelfareStatusReq implements ProtoMessage {
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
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
        // Matches marshall, which writes one int and nothing else.
        return 4;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PCS_GetUserWelfareStatusReq{seqId=");
        return builder.append(this.seqId).append('}').toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) {
        // Reads the single int back from where marshall wrote it.
        this.seqId = byteBuffer.getInt();
    }

    @Override
    public int uri() {
        return 10387;
    }
}
