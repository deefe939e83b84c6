/*
 * Request message with a sequence id and a status value, both ints, seqId first, 4 + 4 = 8 bytes
 * as size() gives.
 */
package syvinex.bubble.protocol;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BubbleStatusReq implements ProtoMessage {
    public int seqId;
    public int status;

    @Override
    public ByteBuffer marshall(ByteBuffer buf) {
        // Needs 8 free bytes in buf; with fewer, putInt throws BufferOverflowException.
        buf.putInt(this.seqId);
        buf.putInt(this.status);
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
            this.status = inbuf.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 8;
    }

    @Override
    public int uri() {
        return 948253;
    }
}
