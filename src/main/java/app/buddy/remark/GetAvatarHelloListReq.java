/*
 * Builds and parses a fixed-size request of six ints: uid, appId, seqId, type, displayType and
 * version. marshall and unmarshall use the same field order, and size gives the 24-byte total. seq
 * and setSeq read and write seqId so a caller can stamp the request before it is sent. Running out
 * of bytes while decoding is reported as InvalidProtocolData.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetAvatarHelloListReq implements ProtoMessage {
    private static final int URI = 774532;
    public int uid;
    public int appId;
    public int seqId;
    public int type;
    public int displayType;
    public int version;

    public int uri() {
        return URI;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.uid);
        out.putInt(this.appId);
        out.putInt(this.seqId);
        out.putInt(this.type);
        out.putInt(this.displayType);
        out.putInt(this.version);
        return out;
    }

    public int size() {
        // Six ints of 4 bytes each gives 6 × 4 = 24; this must be updated along with marshall if a
        // field is added.
        return 24;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.uid = in.getInt();
            this.appId = in.getInt();
            this.seqId = in.getInt();
            this.type = in.getInt();
            this.displayType = in.getInt();
            this.version = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        return CommonUtils.appendIntCharTwo(CommonUtils.newBuilderStr("PCS_GetAvatarHelloListReq{uid=").append(this.uid).append(", appId=").append(this.appId).append(", seqId=").append(this.seqId).append(", type=").append(this.type).append(", display_type=").append(this.displayType).append(", version="), this.version, '}');
    }
}
