/*
 * Request message pairing a sequence id with a long timestamp: one int then one long, 4 + 8 = 12
 * bytes, as size() states.
 */
package syvinex.bubble.protocol;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BubbleTimestampReq implements ProtoMessage {
    public int seqId;
    public long timestamp;

    @Override
    public ByteBuffer marshall(ByteBuffer buf) {
        // Needs 12 free bytes; the timestamp follows seqId directly and has no length or tag.
        buf.putInt(this.seqId);
        buf.putLong(this.timestamp);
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
            this.timestamp = inbuf.getLong();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 12;
    }

    @Override
    public int uri() {
        return 948509;
    }
}
