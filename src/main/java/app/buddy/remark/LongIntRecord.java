/*
 * Encodes and decodes a fixed 24-byte record: a long uid followed by four ints (appId, type,
 * seqId, flags). seqId backs seq and setSeq.
 */
package app.buddy.remark;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class LongIntRecord implements ProtoMessage {
    public long uid;
    public int appId;
    public int type;
    public int seqId;
    public int flags;

    public int uri() {
        return 138013;
    }

    public ByteBuffer marshall(ByteBuffer buf) {
        buf.putLong(this.uid);
        buf.putInt(this.appId);
        buf.putInt(this.type);
        buf.putInt(this.seqId);
        buf.putInt(this.flags);
        return buf;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public void unmarshall(ByteBuffer buf) throws InvalidProtocolData {
        this.uid = buf.getLong();
        this.appId = buf.getInt();
        this.type = buf.getInt();
        this.seqId = buf.getInt();
        this.flags = buf.getInt();
    }

    public int size() {
        // One long and four ints gives 8 + 4 × 4 = 24.
        return 24;
    }
}
