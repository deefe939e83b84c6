/*
 * Encodes a renewal-order request for sending: appId, seqId, rechargeId, the rechargeChannel
 * string, kuid, price, then the token and redPacketId strings. size must report the byte length of
 * exactly that sequence, so any field added to marshall needs a matching term there.
 */
package ktv;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class WxKtvRenewOrderReq implements ProtoMessage {
    public int appId;
    public int kuid;
    public int price;
    public String rechargeChannel;
    public int rechargeId;
    public String redPacketId;
    public int seqId;
    public String token;

    public int uri() {
        return 26757;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int i) {
        this.seqId = i;
    }

    public int size() {
        // 12 covers appId, seqId and rechargeId, and the two 4s are kuid and price, giving 20
        // bytes of ints plus the marshalled sizes of the three strings.
        return PushHelper.calcStringMarshallSize(this.redPacketId) + PushHelper.calcStringMarshallSize(this.token) + PushHelper.calcStringMarshallSize(this.rechargeChannel) + 12 + 4 + 4;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.seqId);
        out.putInt(this.rechargeId);
        // rechargeChannel sits between the int groups, so its encoded length shifts where kuid and
        // price land.
        PushHelper.marshallString(out, this.rechargeChannel);
        out.putInt(this.kuid);
        out.putInt(this.price);
        // token precedes redPacketId on the wire; size adds them in a different order, which does
        // not matter because it only sums lengths.
        PushHelper.marshallString(out, this.token);
        PushHelper.marshallString(out, this.redPacketId);
        return out;
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_WxKTVRenewOrderReq{appId=");
        builder.append(this.appId);
        builder.append(", seqId=");
        builder.append(this.seqId);
        builder.append(", rechargeId=");
        builder.append(this.rechargeId);
        builder.append(", rechargeChannel='");
        builder.append(this.rechargeChannel);
        builder.append('\'');
        builder.append(", kuid=");
        builder.append(this.kuid);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", token='");
        builder.append(this.token);
        builder.append('\'');
        builder.append(",redPacketId='");
        builder.append(this.redPacketId);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }
}
