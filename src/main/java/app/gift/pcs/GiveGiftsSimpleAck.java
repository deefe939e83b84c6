package app.gift.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Fixed-size gift acknowledgement without an information string.
 */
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
        // 0x24 is 36 bytes: seven ints (28) plus the 8-byte seqId.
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

    /**
     * There is no underflow handling, so a short buffer throws BufferUnderflowException directly.
     */
    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        appId = in.getInt();
        seqId = in.getLong();
        fromUid = in.getInt();
        toUid = in.getInt();
        type = in.getInt();

        giftTypeId = in.getInt();
        giftCount = in.getInt();
        resCode = in.getInt();
    }

    @Override
    public int seq() {
        return (int) seqId;
    }

    @Override
    public void setSeq(int i) {
        seqId = i;
    }
}
