/*
 * Encodes and decodes a short acknowledgement made of an int seqId and a short resCode, 6 bytes in
 * all. A buffer too short for either field is reported as InvalidProtocolData.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PushClientInfoAck implements ProtoMessage {
    public int seqId;
    public short resCode;

    public int uri() {
        return 480456;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        // resCode is a short, so only two bytes are written; size and the getShort in unmarshall
        // rely on that width.
        out.putShort(this.resCode);
        return out;
    }

    public int size() {
        // 4 bytes for the int seqId plus 2 for the short resCode gives 4 + 2 = 6.
        return 6;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.resCode = in.getShort();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        return CommonUtils.appendIntStr(CommonUtils.newBuilderStr("PCS_PushClientInfoAck{seqId=").append(this.seqId).append(",resCode="), this.resCode, "}");
    }
}
