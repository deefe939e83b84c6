/*
 * Builds an outgoing recharge order request and only supports sending. marshall writes appId,
 * seqId, rechargeId, the channel string, a one-byte flag and promotionTypeId, while unmarshall
 * throws UnsupportedOperationException.
 */
package app.gift.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class WxRechargeOrderReq implements ProtoMessage {

    public static final int URI = 0x2785;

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
        // The flag is one byte, 1 for true and 0 for false, matching the single byte counted in
        // size.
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
        // 4 + 8 + 4 covers appId, seqId and rechargeId, then comes the channel string, then 1 for
        // the flag and 4 for promotionTypeId. That makes 21 bytes plus the string.
        return 4 + 8 + 4 +
                PushHelper.calcStringMarshallSize(rechargeChannel) +
                1 + 4;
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
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_WxRechargeOrderReq" + '{')
                .append("appId=")
                .append(appId)
                .append(", seqId=")
                .append(seqId)
                .append(", rechargeId=")
                .append(rechargeId)
                .append(", rechargeChannel='");
        // One call appends rechargeChannel, its closing quote and the next label.
        CommonUtils.appendStringCharString(sb, rechargeChannel, '\'', ", isFirstRecharge=");
        return CommonUtils.finishWithInt(sb
                .append(isFirstRecharge)
                .append(", promotionTypeId="), promotionTypeId, '}');
    }

}
