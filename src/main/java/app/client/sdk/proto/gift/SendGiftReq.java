package app.client.sdk.proto.gift;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Sends giftCount gifts of giftTypeId to toUids in roomId, paid with useMoney or taken from the
 * package (usePackage); answered by app.gift.pcs.SendGiftError.
 */
public class SendGiftReq implements ProtoMessage {
    public long seqId;
    public int giftCount;
    public int giftTypeId;
    public byte entrance;
    public long roomId;
    public byte useMoney;
    public byte usePackage;
    public byte[] giftParam;
    public List<Integer> toUids = new ArrayList<>();
    public int rewardLimitVerify;
    public Map<String, String> extraParams = new HashMap<>();

    @Override
    public int uri() {
        return 0x2d85;
    }

    @Override
    public int size() {
        return 8 + 4 + 4 + 1 + 8 + 1 + 1 + PushHelper.calcBytesMarshallSize(giftParam)
                + PushHelper.calcCollectionMarshallSize(toUids) + 4 + PushHelper.calcMapMarshallSize(extraParams);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putLong(seqId);
        out.putInt(giftCount);
        out.putInt(giftTypeId);
        out.put(entrance);
        out.putLong(roomId);
        out.put(useMoney);
        out.put(usePackage);
        PushHelper.marshallBytes(out, giftParam);
        PushHelper.marshallCollection(out, toUids, Integer.class);
        out.putInt(rewardLimitVerify);
        PushHelper.marshallMap(out, extraParams, String.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getLong();
            giftCount = in.getInt();
            giftTypeId = in.getInt();
            entrance = in.get();
            roomId = in.getLong();
            useMoney = in.get();
            usePackage = in.get();
            giftParam = PushHelper.readShortLengthBytes(in);
            PushHelper.unmarshallCollection(in, toUids, Integer.class);
            rewardLimitVerify = in.getInt();
            PushHelper.unmarshallMap(in, extraParams, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int seq() {
        return (int) seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq & 0xffffffffL;
    }

    @Override
    public String toString() {
        return "SendGiftReq{seqId=" + seqId + ", giftTypeId=" + giftTypeId + ", giftCount=" + giftCount
                + ", roomId=" + roomId + ", toUids=" + toUids + ", entrance=" + entrance + ", useMoney=" + useMoney
                + ", usePackage=" + usePackage + ", extraParams=" + extraParams + "}";
    }
}
