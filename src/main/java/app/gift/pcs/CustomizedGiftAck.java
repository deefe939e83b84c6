/*
 * Reply holding a result code and a list of GiftInfoList entries. The layout is seqId, resCode,
 * then the list through PushHelper, with no appId field; marshall and unmarshall follow that
 * order. toString prints only the list's size, not its entries.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.gift.ranking.GiftInfoList;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class CustomizedGiftAck implements ProtoMessage {
    public int seqId;
    public int resCode;

    /**
     * Created empty, so size, marshall and toString always have a list to work on.
     */
    public List<GiftInfoList> gifts = new ArrayList<>();

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 54252;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // 8 covers the two leading ints, seqId and resCode; the list's length comes from
        // PushHelper.
        return PushHelper.calcCollectionMarshallSize(this.gifts) + 8;
    }

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        PushHelper.marshallCollection(out, this.gifts, GiftInfoList.class);
        return out;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            // Decoded entries are handed to the list created at construction rather than to a new
            // list.
            PushHelper.unmarshallCollection(inByteBuffer, this.gifts, GiftInfoList.class);
        } catch (BufferUnderflowException e) {
            // A short buffer is reported as InvalidProtocolData, with the underflow kept as the
            // cause.
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        return "PCS_GetCustomizedGiftAck(seqId=" + this.seqId + ", resCode=" + this.resCode + ", gifts.size=" + this.gifts.size() + ')';
    }
}
