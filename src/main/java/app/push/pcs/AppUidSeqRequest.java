/*
 * Builds an outbound request holding an app ID, a user ID and a sequence number; it can only be
 * written, because unmarshall throws.
 */
package app.push.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

public class AppUidSeqRequest implements ProtoMessage {
    public int appId;
    public int seqId;
    public int uid;

    @Override
    public int uri() {
        return 138269;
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
        // Three 4-byte ints, matching exactly the bytes marshall writes.
        return 12;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // The wire order is appId, uid, seqId, which differs from the field declaration order.
        out.putInt(this.appId);
        out.putInt(this.uid);
        out.putInt(this.seqId);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) {
        throw new UnsupportedOperationException();
    }
}
