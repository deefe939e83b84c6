/*
 * Builds an outgoing request of three ints: the sequence id, then type and uid. type and uid are
 * fixed at construction, while seqId stays mutable so setSeq() can stamp it before marshall()
 * writes the fixed 12-byte body; decoding is not supported.
 */
package app.proto.fans;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

public final class UpdateSecretFollowListReq implements ProtoMessage {
    public final int type;

    public final int uid;

    public int seqId;

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1203844;
    }

    /**
     * Both values are stored as given, with no range check.
     */
    public UpdateSecretFollowListReq(int type, int uid) {
        this.type = type;
        this.uid = uid;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq_) {
        this.seqId = seq_;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.type);
        out.putInt(this.uid);
        return out;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        return 0 + 4 + 4 + 4;
    }

    public String toString() {
        StringBuilder other = new StringBuilder("PCS_UpdateSecretFollowListReq{seqId=");
        other.append(((long) this.seqId) & 4294967295L);
        other.append(",uid=");
        // uid prints unsigned through the long mask; type is not printed at all.
        other.append(((long) this.uid) & 4294967295L);
        other.append('}');
        String sb = other.toString();
        return sb;
    }
}
