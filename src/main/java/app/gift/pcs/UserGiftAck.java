/*
 * Reply of seqId, resCode and a list of GiftRankEntry items, written and read in that order, with
 * the list encoded by PushHelper. size() is 8 bytes for the two ints plus the list's encoded size.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.gift.ranking.GiftRankEntry;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UserGiftAck implements ProtoMessage {
    public int seqId;
    public int resCode;
    /**
     * Starts empty; unmarshall adds decoded entries to this list.
     */
    public List<GiftRankEntry> userGifts = new ArrayList();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        PushHelper.marshallCollection(out, this.userGifts, GiftRankEntry.class);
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
        return (4 + 4) + PushHelper.calcCollectionMarshallSize(this.userGifts);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints every entry through the list's toString, so the output grows with the number of
        // entries.
        sb.append("PCS_GetUserGiftAck").append("{").append("seqId=").append(this.seqId).append(",").append("resCode=").append(this.resCode).append(",").append("userGifts=").append(this.userGifts).append("}");
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, this.userGifts, GiftRankEntry.class);
        } catch (BufferUnderflowException xe) {
            // A short buffer is reported as InvalidProtocolData, with the underflow kept as the
            // cause.
            throw new InvalidProtocolData(xe);
        }
    }

    @Override
    public int uri() {
        return 3820;
    }
}
