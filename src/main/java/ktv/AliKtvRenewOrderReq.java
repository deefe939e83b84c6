/*
 * Request message encoded by marshall as three ints, a channel string, kuid and price, then the
 * token and redPacketId strings. size adds the three string sizes to 20 bytes of ints so the
 * buffer can be sized before marshall runs.
 */
package ktv;

import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AliKtvRenewOrderReq implements ProtoMessage {
    public int appId;
    public int kuid;
    public int price;
    public int seqId;
    public String rechargeChannel;
    /**
     * Defaults to 0, so an unset recharge id is still written as a 4-byte zero.
     */
    public int rechargeId = 0;
    public String token;
    public String redPacketId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.appId);
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.rechargeId);
        PushHelper.marshallString(byteBuffer, this.rechargeChannel);
        byteBuffer.putInt(this.kuid);
        byteBuffer.putInt(this.price);
        // Each string goes through marshallString here and through calcStringMarshallSize in size,
        // so a string field added here needs a matching term there.
        PushHelper.marshallString(byteBuffer, this.token);
        PushHelper.marshallString(byteBuffer, this.redPacketId);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int i) {
        this.seqId = i;
    }

    @Override
    public int size() {
        // The 12 covers appId, seqId and rechargeId, and the two 4s cover kuid and price: 20 bytes
        // of ints in total.
        return PushHelper.calcStringMarshallSize(this.redPacketId) + PushHelper.calcStringMarshallSize(this.token) + PushHelper.calcStringMarshallSize(this.rechargeChannel) + 12 + 4 + 4;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("PCS_AliKTVRenewOrderReq{appId=");
        builder.append(this.appId);
        builder.append(", seqId=");
        builder.append(this.seqId);
        builder.append(", rechargeId=");
        builder.append(this.rechargeId);
        builder.append(", rechargeChannel='");
        CommonUtils.appendValueAndLabel(builder, this.rechargeChannel, '\'', ", kuid=");
        builder.append(this.kuid);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", token='");
        CommonUtils.appendValueAndLabel(builder, this.token, '\'', ",redPacketId='");
        return CommonUtils.finishWithString(builder, this.redPacketId, '\'', '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
    }

    @Override
    public int uri() {
        return 27781;
    }
}
