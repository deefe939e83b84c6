/*
 * Encodes and decodes an 18-byte record of a long timestamp, an int flags, a short status and an
 * int seqId, in that order. seqId backs seq and setSeq.
 */
package app.buddy.remark;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class TsSeqRecord implements ProtoMessage {
    public long timestamp;
    public int flags;
    public short status;
    public int seqId;

    @Override
    public int uri() {
        return 137501;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putLong(this.timestamp);
        out.putInt(this.flags);
        out.putShort(this.status);
        out.putInt(this.seqId);
        return out;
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
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.timestamp = in.getLong();
        this.flags = in.getInt();
        this.status = in.getShort();
        this.seqId = in.getInt();
    }

    @Override
    public int size() {
        // 8 for the long, 4 for each of the two ints and 2 for the short gives 8 + 4 + 2 + 4 = 18.
        return 18;
    }
}
