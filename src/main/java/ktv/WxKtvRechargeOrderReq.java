/*
 * Encodes and decodes a recharge-order request. The wire order is appId, seqId, rechargeId, the
 * rechargeChannel string, kUid, the vecCoupons list of strings, and finally uid. marshall and
 * unmarshall follow this order exactly, and size must account for every part of it.
 */
package ktv;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class WxKtvRechargeOrderReq implements ProtoMessage {
    public int appId;
    public int kUid;
    public String rechargeChannel;
    public int rechargeId;
    public int seqId;
    public int uid;
    /**
     * Starts as an empty list so size and marshall work when there are no coupons; unmarshall
     * passes this same list to PushHelper to be filled rather than assigning a new one.
     */
    public List<String> vecCoupons = new ArrayList<>();

    public int uri() {
        return 25733;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int i) {
        this.seqId = i;
    }

    public int size() {
        // Five 4-byte ints go on the wire (appId, seqId, rechargeId, kUid, uid), 20 bytes in all,
        // alongside the channel string and the coupon collection; the literals here must keep
        // covering them if fields change.
        return PushHelper.calcCollectionMarshallSize(this.vecCoupons) + CommonUtils.computeLengthSum(this.rechargeChannel, 12, 4) + 4;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.seqId);
        out.putInt(this.rechargeId);
        PushHelper.marshallString(out, this.rechargeChannel);
        out.putInt(this.kUid);
        // String.class tells PushHelper the element type of the coupon list.
        PushHelper.marshallCollection(out, this.vecCoupons, String.class);
        out.putInt(this.uid);
        return out;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.appId = in.getInt();
            this.seqId = in.getInt();
            this.rechargeId = in.getInt();
            this.rechargeChannel = PushHelper.readShortString(in);
            this.kUid = in.getInt();
            PushHelper.unmarshallCollection(in, this.vecCoupons, String.class);
            // uid comes last, after the variable-length coupon list, so it is read from the right
            // position only if the list decoded to the right length.
            this.uid = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_WxKTVRechargeOrderReq{appId=");
        builder.append(this.appId);
        builder.append(", seqId=");
        builder.append(this.seqId);
        builder.append(", rechargeId=");
        builder.append(this.rechargeId);
        builder.append(", rechargeChannel=");
        builder.append(this.rechargeChannel);
        builder.append(", kUid=");
        builder.append(this.kUid);
        builder.append(", vecCoupons=");
        builder.append(this.vecCoupons.toString());
        builder.append(", uid=");
        return CommonUtils.appendIntCharTwo(builder, this.uid, '}');
    }
}
