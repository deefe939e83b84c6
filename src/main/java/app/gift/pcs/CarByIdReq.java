/*
 * Request carrying a list of integer type ids. It is encoded as appId and seqId ints followed by
 * the list through PushHelper, and unmarshall reads them back in that order. size() is the 8 bytes
 * of the two ints plus the list's encoded length.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class CarByIdReq implements ProtoMessage {
    public int appId;
    public int seqId;
    /**
     * Has no initializer, so it is null until assigned; marshall, size and unmarshall all pass it
     * to PushHelper as it is.
     */
    public List<Integer> typeIds;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.seqId);
        PushHelper.marshallCollection(out, this.typeIds, Integer.class);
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
        return (4 + 4) + PushHelper.calcCollectionMarshallSize(this.typeIds);
    }

    public String toString() {
        return CommonUtils.newBuilderStr("PCS_GetCarByIdReq{appId=").append(this.appId).append(",seqId=").append(this.seqId).append(",typeids=").append(this.typeIds).append("}").toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.appId = inByteBuffer.getInt();
            this.seqId = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, this.typeIds, Integer.class);
        } catch (BufferUnderflowException xe) {
            // Running out of bytes while reading appId, seqId or the list is reported as
            // InvalidProtocolData.
            throw new InvalidProtocolData(xe);
        }
    }

    @Override
    public int uri() {
        return 750980;
    }
}
