/*
 * Fixed 16-byte request with the same four-int layout as IntPayloadAck: appId, seqId, uid and
 * resCode, in that order in both directions. Only the value returned by uri() differs.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class IntPayloadReq implements ProtoMessage {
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
            // Fewer than 16 readable bytes end as InvalidProtocolData.
            throw new InvalidProtocolData(ex);
        }
    }

    public int size() {
        // 4 bytes each for the four ints.
        return 16;
    }

    public int uri() {
        return 128907;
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
