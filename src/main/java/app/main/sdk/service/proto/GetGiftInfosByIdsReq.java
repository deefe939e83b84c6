package app.main.sdk.service.proto;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Asks for the infos of the given gift ids; answered by GetGiftInfosByIdsAck.
 */
public class GetGiftInfosByIdsReq implements ProtoMessage {
    public int seqId;
    public List<Integer> giftIds = new ArrayList<>();

    @Override
    public int uri() {
        return 0x1785;
    }

    @Override
    public int size() {
        return 4 + PushHelper.calcCollectionMarshallSize(giftIds);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        PushHelper.marshallCollection(out, giftIds, Integer.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            PushHelper.unmarshallCollection(in, giftIds, Integer.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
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
    public String toString() {
        return "GetGiftInfosByIdsReq{seqId=" + seqId + ", giftIds=" + giftIds + "}";
    }
}
