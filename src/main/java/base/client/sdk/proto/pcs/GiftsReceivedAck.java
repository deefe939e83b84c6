package base.client.sdk.proto.pcs;

import com.yy.sdk.module.gift.GiftRevAndSendInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * The answer to GiftsReceivedReq: a page of the gift history in the asked direction (type).
 */
public class GiftsReceivedAck implements ProtoMessage {
    public int seqId;
    public int resCode;
    public byte type;
    public List<GiftRevAndSendInfo> gifts = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        out.put(type);
        return PushHelper.marshallCollection(out, gifts, GiftRevAndSendInfo.class);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            resCode = in.getInt();
            type = in.get();
            PushHelper.unmarshallCollection(in, gifts, GiftRevAndSendInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 9 + PushHelper.calcCollectionMarshallSize(gifts);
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
        return 0xB7389;
    }
}
