/*
 * Request message with seqId, offset and cTime laid out as int, long, long, 20 bytes in total as
 * size() reports, in the same layout as BubbleFetchReq.
 */
package syvinex.bubble.protocol;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BubbleUpdateReq implements ProtoMessage {
    public long cTime;
    public int seqId;
    public long offset;

    @Override
    public ByteBuffer marshall(ByteBuffer buf) {
        // The order on the wire is seqId, offset, cTime regardless of how the fields are declared,
        // and unmarshall must follow it.
        buf.putInt(this.seqId);
        buf.putLong(this.offset);
        buf.putLong(this.cTime);
        return buf;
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
    public void unmarshall(ByteBuffer inbuf) throws InvalidProtocolData {
        try {
            this.seqId = inbuf.getInt();
            this.offset = inbuf.getLong();
            this.cTime = inbuf.getLong();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 20;
    }

    @Override
    public int uri() {
        return 949021;
    }
}
