package app.main.sdk.service.proto;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import com.yy.sdk.module.gift.GiftInfoV3;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer to GetGiftInfosByIdsReq: resCode 200 means gifts holds the found infos by gift id.
 */
public class GetGiftInfosByIdsAck implements ProtoMessage {
    public int seqId;
    public int resCode;
    public Map<Integer, GiftInfoV3> gifts = new HashMap<>();

    @Override
    public int uri() {
        return 0x1885;
    }

    @Override
    public int size() {
        return 4 + 4 + PushHelper.calcMapMarshallSize(gifts);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        PushHelper.marshallMap(out, gifts, GiftInfoV3.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            resCode = in.getInt();
            PushHelper.unmarshallMap(in, gifts, Integer.class, GiftInfoV3.class);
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
        return "GetGiftInfosByIdsAck{seqId=" + seqId + ", resCode=" + resCode + ", gifts=" + gifts.size() + "}";
    }
}
