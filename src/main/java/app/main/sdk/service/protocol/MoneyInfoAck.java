package app.main.sdk.service.protocol;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import com.yy.sdk.module.gift.MoneyInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer to MoneyInfoReq: resCode 200 means moneyInfos holds the user's balances.
 */
public class MoneyInfoAck implements ProtoMessage {
    public int seqId;
    public int resCode;
    public List<MoneyInfo> moneyInfos = new ArrayList<>();

    @Override
    public int uri() {
        return 0x1285;
    }

    @Override
    public int size() {
        return 4 + 4 + PushHelper.calcCollectionMarshallSize(moneyInfos);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        PushHelper.marshallCollection(out, moneyInfos, MoneyInfo.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            resCode = in.getInt();
            PushHelper.unmarshallCollection(in, moneyInfos, MoneyInfo.class);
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
        return "MoneyInfoAck{seqId=" + seqId + ", resCode=" + resCode + ", moneyInfos=" + moneyInfos + "}";
    }
}
