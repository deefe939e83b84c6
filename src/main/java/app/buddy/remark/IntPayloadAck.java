/*
 * Fixed 16-byte message of four ints sent in the order appId, seqId, uid, resCode. marshall and
 * unmarshall mirror each other, and seq/setSeq use seqId directly.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class IntPayloadAck implements ProtoMessage {
    public int appId;
    public int resCode;
    public int seqId;
    public int uid;

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.appId = in.getInt();
            this.seqId = in.getInt();
            this.uid = in.getInt();
            this.resCode = in.getInt();
        } catch (BufferUnderflowException ex) {
            // A buffer shorter than 16 bytes fails here as InvalidProtocolData.
            throw new InvalidProtocolData(ex);
        }
    }

    public int size() {
        // Four ints at 4 bytes each, with no variable-length parts.
        return 16;
    }

    public int uri() {
        return 525085;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.seqId);
        out.putInt(this.uid);
        out.putInt(this.resCode);
        return out;
    }
}
