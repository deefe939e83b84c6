package app.gift.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * 充值订单V2的请求: asks for an Alipay order of one recharge option; answered by RechargeOrderV2Ack. It can only be
 * encoded; unmarshall throws.
 */
public class RechargeOrderV2Req implements ProtoMessage {

    public static final int URI = 0x2585;

    public int appId;
    public long seqId;
    public int rechargeId;
    public String rechargeChannel;
    public boolean isFirstRecharge;
    public int promotionTypeId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putLong(seqId);
        out.putInt(rechargeId);
        PushHelper.marshallString(out, rechargeChannel);
        out.put(isFirstRecharge ? (byte) 1 : 0);
        out.putInt(promotionTypeId);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }

    @Override
    public int uri() {
        return URI;
    }

    @Override
    public int size() {
        return 4 + 8 + 4 + PushHelper.calcStringMarshallSize(rechargeChannel) + 1 + 4;
    }

    @Override
    public int seq() {
        return (int) seqId;
    }

    @Override
    public void setSeq(int idx) {
        this.seqId = idx;
    }

    @Override
    public String toString() {
        return "PCS_RechargeOrderV2Req{appId=" + appId + ", seqId=" + seqId + ", rechargeId=" + rechargeId
                + ", rechargeChannel='" + rechargeChannel + "', isFirstRecharge=" + isFirstRecharge
                + ", promotionTypeId=" + promotionTypeId + '}';
    }
}
