/*
 * Request message that marshall writes as app id, sequence id and recharge id, then a channel
 * string, kUid, a list of coupon strings and uid. size must total the same bytes so the buffer can
 * be allocated before marshall runs.
 */
package ktv;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AliKtvRechargeOrderReq implements ProtoMessage {
    public int appId;
    public int kUid;
    public int seqId;
    public int uid;
    public String rechargeChannel;
    public int rechargeId = 0;
    /**
     * Starts as an empty list, so an empty collection is passed to marshallCollection when no
     * coupons are added.
     */
    public List<String> vecCoupons = new ArrayList();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.appId);
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.rechargeId);
        PushHelper.marshallString(byteBuffer, this.rechargeChannel);
        byteBuffer.putInt(this.kUid);
        // Coupons sit between kUid and uid, so reordering these calls changes the byte layout.
        PushHelper.marshallCollection(byteBuffer, this.vecCoupons, String.class);
        byteBuffer.putInt(this.uid);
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
        // marshall writes five 4-byte ints, 20 bytes in all, around the string and the collection.
        // The constants 12, 4 and 4 add up to those 20 bytes (three leading ints, kUid, uid),
        // while the helpers size the variable parts.
        return PushHelper.calcCollectionMarshallSize(this.vecCoupons) + CommonUtils.computeLengthSum(this.rechargeChannel, 12, 4) + 4;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("PCS_AliKTVRechargeOrderReq{appId=");
        builder.append(this.appId);
        builder.append(", seqId=");
        builder.append(this.seqId);
        builder.append(", rechargeId=");
        builder.append(this.rechargeId);
        builder.append(", rechargeChannel='");
        CommonUtils.appendValueAndLabel(builder, this.rechargeChannel, '\'', ", kUid=");
        builder.append(this.kUid);
        builder.append(", vecCoupons=");
        builder.append(this.vecCoupons);
        builder.append(", uid=");
        return CommonUtils.finishWithInt(builder, this.uid, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
    }

    @Override
    public int uri() {
        return 27269;
    }
}
