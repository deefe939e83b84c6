/*
 * Carries a gift reply with no message string: eight fields taking 36 bytes, written and read in
 * one order.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GiveGiftsSimpleAck implements ProtoMessage {

    static final int URI = 0x2A84;

    public int appId;
    public long seqId;
    public int fromUid;
    public int toUid;
    public int type;

    public int giftTypeId;
    public int giftCount;
    public int resCode;

    @Override
    public int uri() {
        return URI;
    }

    @Override
    public int size() {
        // 0x24 is 36: 4 for appId, 8 for seqId and six ints of 4 each. Update it whenever a field
        // is added.
        return 0x24;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putLong(seqId);
        out.putInt(fromUid);
        out.putInt(toUid);
        out.putInt(type);

        out.putInt(giftTypeId);
        out.putInt(giftCount);
        out.putInt(resCode);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            appId = in.getInt();
            seqId = in.getLong();
            fromUid = in.getInt();
            toUid = in.getInt();
            type = in.getInt();

            giftTypeId = in.getInt();
            giftCount = in.getInt();
            resCode = in.getInt();
        } catch (BufferUnderflowException e) {
            // Unlike the other acks here, the underflow is wrapped directly in a new
            // InvalidProtocolData rather than going through CommonUtils.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int seq() {
        // Only the low 32 bits of seqId are returned.
        return (int) seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }
}
