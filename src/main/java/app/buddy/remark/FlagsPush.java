/*
 * Fixed-size message of four ints (app id, uid, sequence, result code) and one flag byte. marshall
 * and unmarshall use the same order, and uid comes before seqId on the wire.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class FlagsPush implements ProtoMessage {
    public int appId;
    public int resCode;
    public int seqId;
    public int uid;
    public byte flag;

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.appId = in.getInt();
            this.uid = in.getInt();
            this.seqId = in.getInt();
            this.resCode = in.getInt();
            this.flag = in.get();
        } catch (BufferUnderflowException ex) {
            throw new InvalidProtocolData(ex);
        }
    }

    public int size() {
        // 17 = four 4-byte ints plus the single flag byte. This must change if a field is added.
        return 17;
    }

    public int uri() {
        return 518429;
    }

    public int seq() {
        // The sequence is a plain int here, so seq and setSeq need no narrowing.
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.uid);
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        out.put(this.flag);
        return out;
    }
}
