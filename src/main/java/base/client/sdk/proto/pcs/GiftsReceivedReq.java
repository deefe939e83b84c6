package base.client.sdk.proto.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Asks for a page of the gift history (GiftManager.getGiftHistory): count items from the time stamp time, type the direction.
 */
public class GiftsReceivedReq implements ProtoMessage {
    public int seqId;
    public long time;
    public int count;
    public byte type;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(time);
        out.putInt(count);
        out.put(type);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            time = in.getLong();
            count = in.getInt();
            type = in.get();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 17;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int uri() {
        return 0xB7289;
    }
}
