/*
 * Encodes and decodes a 17-byte request of four ints followed by a single version byte. seqId is
 * the field exposed through seq and setSeq. A truncated buffer during decoding becomes
 * InvalidProtocolData.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetWeekHelloListReq implements ProtoMessage {
    public int uid;
    public int appId;
    public int seqId;
    public int type;
    public byte version;

    public int uri() {
        return 774020;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.uid);
        out.putInt(this.appId);
        out.putInt(this.seqId);
        out.putInt(this.type);
        // version is a byte, so only one byte is written here; size and the get() in unmarshall
        // both rely on that width.
        out.put(this.version);
        return out;
    }

    public int size() {
        // Four ints plus one byte gives 4 × 4 + 1 = 17.
        return 17;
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
            this.version = in.get();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        return CommonUtils.appendIntCharTwo(CommonUtils.newBuilderStr("PCS_GetWeekHelloListReq{uid=").append(this.uid).append(", appId=").append(this.appId).append(", seqId=").append(this.seqId).append(", type=").append(this.type).append(", version="), this.version, '}');
    }
}
