/*
 * Request whose whole body is one 4-byte sequence id. marshall and unmarshall write and read only
 * that int, and seq/setSeq expose the same field so a reply can be matched to it.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class CheckGiftWhiteListReq implements ProtoMessage {
    public int seqId;

    public int uri() {
        return 56812;
    }

    /**
     * Fixed at 4 because marshall writes exactly one int. Keep the two in step if fields are
     * added.
     */
    public int size() {
        return 4;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_CheckGiftWhiteListReq");
        sb.append("{seqId=");
        sb.append(this.seqId);
        sb.append('}');
        return sb.toString();
    }

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        return byteBuffer;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            // A buffer with fewer than 4 bytes left is reported as InvalidProtocolData rather than
            // as the raw underflow.
            throw new InvalidProtocolData(e);
        }
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
