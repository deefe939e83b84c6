/*
 * Fixed 12-byte message of three ints: appId, resCode and seqId, in that order on the wire. Here
 * resCode comes before seqId, unlike the four-int messages.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class IntTripleAck implements ProtoMessage {
    public int appId;
    public int resCode;
    public int seqId;

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.appId = in.getInt();
            this.resCode = in.getInt();
            this.seqId = in.getInt();
        } catch (BufferUnderflowException ex) {
            // Fewer than 12 readable bytes raise InvalidProtocolData.
            throw new InvalidProtocolData(ex);
        }
    }

    public int size() {
        // Three 4-byte ints.
        return 12;
    }

    public int uri() {
        return 52253;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.resCode);
        out.putInt(this.seqId);
        return out;
    }
}
