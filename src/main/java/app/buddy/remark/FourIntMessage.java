/*
 * Encodes and decodes a fixed 16-byte record of four ints in the order uid, appId, type, resCode,
 * and marshall and unmarshall must keep that same order.
 */
package app.buddy.remark;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class FourIntMessage implements ProtoMessage {
    public int uid;
    public int appId;
    public int type;
    public int resCode;

    public int uri() {
        return 138269;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.uid);
        out.putInt(this.appId);
        out.putInt(this.type);
        out.putInt(this.resCode);
        return out;
    }

    public int size() {
        // Four ints of 4 bytes each gives 4 × 4 = 16, exactly what marshall writes.
        return 16;
    }

    /**
     * There is no sequence field here, so seq reports 0 and setSeq discards its argument.
     */
    public int seq() {
        return 0;
    }

    public void setSeq(int seq) {
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.uid = in.getInt();
        this.appId = in.getInt();
        this.type = in.getInt();
        this.resCode = in.getInt();
    }
}
