/*
 * Fixed 8-byte request of seqId followed by uid; marshall, unmarshall and size all assume exactly
 * these two ints.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UserGiftReq implements ProtoMessage {
    public int seqId;
    public int uid;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.uid);
        return out;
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
    public int size() {
        return 4 + 4;
    }

    public String toString() {
        StringBuilder b = CommonUtils.newBuilderStr("PCS_GetUserGift{seqId=").append(this.seqId).append(",uid=");
        // uid is appended through CommonUtils together with the closing brace.
        return CommonUtils.appendIntStr(b, this.uid, "}");
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            // If the buffer holds 4 to 7 bytes, seqId is set before this read fails and
            // InvalidProtocolData is thrown.
            this.uid = inByteBuffer.getInt();
        } catch (BufferUnderflowException xe) {
            throw new InvalidProtocolData(xe);
        }
    }

    @Override
    public int uri() {
        return 3564;
    }
}
