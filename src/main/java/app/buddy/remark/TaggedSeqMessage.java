/*
 * Encodes and decodes a message of resCode, a long seqId, type, a long expireTime and a trailing
 * collection of integer tags. marshall and unmarshall share that order. size is 24 bytes of fixed
 * fields plus the tag collection's marshalled size. Decoding a short buffer raises
 * InvalidProtocolData.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Vector;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class TaggedSeqMessage implements ProtoMessage {
    private static final int URI = 15492;
    public int resCode;
    public long seqId;
    public int type;
    public long expireTime;
    public Vector<Integer> tags = new Vector<>();

    public int uri() {
        return URI;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.resCode);
        out.putLong(this.seqId);
        out.putInt(this.type);
        out.putLong(this.expireTime);
        PushHelper.marshallCollection(out, this.tags, Integer.class);
        return out;
    }

    public int size() {
        // The fixed part is two ints and two longs, so 2 × 4 + 2 × 8 = 24.
        return 24 + PushHelper.calcCollectionMarshallSize(this.tags);
    }

    // The sequence id is carried as a long; only its low 32 bits are exposed.
    public int seq() {
        return (int) this.seqId;
    }

    public void setSeq(int seq) {
        // The int widens to the long field by sign extension. A seq of -1 is stored as -1L, and
        // seq() then narrows it back to -1.
        this.seqId = seq;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.resCode = in.getInt();
            this.seqId = in.getLong();
            this.type = in.getInt();
            this.expireTime = in.getLong();
            PushHelper.unmarshallCollection(in, this.tags, Integer.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
