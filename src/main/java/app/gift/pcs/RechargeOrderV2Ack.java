/*
 * Holds the reply to a second-version recharge order. Its body begins with the same layout as
 * RechargeOrder: header, message, order id, RechargeInfo, channel and URL. After that come a
 * refresh byte, an embedded PromotionInfo, an Integer-to-Integer map, and two trailing ints for
 * status and recharge limit. marshall, size and unmarshall follow that order, and pass the two
 * embedded objects to their own marshall, size and unmarshall. On decode the two trailing ints are
 * read only if bytes remain, so a body that stops after the map still parses.
 */
package app.gift.pcs;

import com.yy.sdk.module.gift.PromotionInfo;
import com.yy.sdk.module.gift.RechargeInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

/**
 * 充值订单V2的应答
 */
public class RechargeOrderV2Ack implements ProtoMessage {
    //应用ID
    public int appId;
    //seq
    public long seqId;
    //充值用户ID
    public int uid;
    public int resCode;
    public String information;
    //充值channel
    public String rechargeChannel;
    //充值订单id
    public String orderId;
    public String url;
    public RechargeInfo rechargeInfo;
    public boolean isRefresh;
    public PromotionInfo promotionInfo;
    /**
     * The map is created with the object, so marshall and size always have a map to write; both
     * keys and values are Integer.
     */
    public HashMap<Integer,Integer> mapRechargeId2Melvitro = new HashMap<>();
    public int status;
    public int rechargeLimit;

    /**
     * Strings start empty and both embedded objects are created here, so a fresh ack can be
     * marshalled, or decoded into, directly.
     */
    public RechargeOrderV2Ack() {
        this.appId = 0;
        this.seqId = 0;
        this.uid = 0;
        this.resCode = 0;
        this.information = "";
        this.orderId = "";
        this.rechargeInfo = new RechargeInfo();
        this.rechargeChannel = "";
        this.url = "";
        this.isRefresh = false;
        this.promotionInfo = new PromotionInfo();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putLong(seqId);
        out.putInt(uid);
        out.putInt(resCode);
        PushHelper.marshallString(out, information);    //String
        PushHelper.marshallString(out, orderId);     //String
        rechargeInfo.marshall(out);
        PushHelper.marshallString(out, rechargeChannel);     //String
        PushHelper.marshallString(out, url);     //String
        // isRefresh goes out as a single byte, 1 or 0; unmarshall treats only a byte equal to 1 as
        // true.
        out.put(isRefresh?(byte)1:0);

        promotionInfo.marshall(out);

        PushHelper.marshallMap(out, mapRechargeId2Melvitro, Integer.class);

        out.putInt(status);
        out.putInt(rechargeLimit);

        return out;
    }

    @Override
    public int seq() {
        return (int) seqId;
    }

    @Override
    public void setSeq(int sequence) {
        this.seqId = sequence;
    }

    @Override
    public int size() {
        // The fixed parts total 29 bytes: 20 for the header, 1 for the refresh byte and 8 for
        // status and rechargeLimit. The four strings, the map and the two embedded objects add
        // whatever their own size calls return.
        return 4 + 8 + 4 + 4 + PushHelper.calcStringMarshallSize(information)+PushHelper.calcStringMarshallSize(orderId)
                +rechargeInfo.size()+PushHelper.calcStringMarshallSize(rechargeChannel)
                +PushHelper.calcStringMarshallSize(url)+1+promotionInfo.size() + PushHelper.calcMapMarshallSize(mapRechargeId2Melvitro)+4+4;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            appId = in.getInt();
            seqId = in.getLong();
            uid = in.getInt();
            resCode = in.getInt();
            information = PushHelper.readShortString(in); //String
            orderId = PushHelper.readShortString(in);     //String
            rechargeInfo.unmarshall(in);
            rechargeChannel = PushHelper.readShortString(in);     //String
            url = PushHelper.readShortString(in);     //String
            isRefresh = in.get()==(byte)1;
            promotionInfo.unmarshall(in);
            // Both keys and values of the map are read as Integer, matching the single Integer
            // class that marshall passes to marshallMap.
            PushHelper.unmarshallMap(in, mapRechargeId2Melvitro, Integer.class,Integer.class);
            // the trailing fields are optional
            if (in.remaining() > 0) {
                // Each check only asks whether any byte is left. If the body ends right after the
                // map, both checks fail and status and rechargeLimit keep their current values,
                // which are 0 on a fresh ack. If exactly 4 bytes remain, only status is read. If 1
                // to 3 bytes remain, getInt underflows and the decode fails with
                // InvalidProtocolData.
                status = in.getInt();
            }
            if(in.remaining()>0){
                rechargeLimit = in.getInt();
            }

        } catch (BufferUnderflowException e) {
            throw CommonUtils.newInvalidProtocolData(e, e);
        }
    }

    @Override
    public int uri() {
        return 9349;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_RechargeOrderV2Ack{");
        builder.append("mAppId=");
        builder.append(appId);
        builder.append(", mSeqId=");
        builder.append(seqId);
        builder.append(", mUid=");
        builder.append(uid);
        builder.append(", mResCode=");
        builder.append(resCode);
        builder.append(", mInformation='");
        CommonUtils.appendStrCharStr(builder, information, '\'', ", mOrderId='");
        CommonUtils.appendStrCharStr(builder, orderId, '\'', ", mRechargeInfo=");
        builder.append(rechargeInfo);
        builder.append(", mRechargeChannel='");
        CommonUtils.appendStrCharStr(builder, rechargeChannel, '\'', ", mUrl='");
        CommonUtils.appendStrCharStr(builder, url, '\'', ", isRefresh=");
        builder.append(isRefresh);
        builder.append(", promotionInfo=");
        builder.append(promotionInfo);
        builder.append(", mapRechargeId2Melvitro=");
        builder.append(mapRechargeId2Melvitro);
        builder.append(", status=");
        builder.append(status);
        builder.append(", recharge_limit=");
        // recharge_limit is printed last, and the closing brace is passed in along with it.
        return CommonUtils.appendIntCharTwo(builder,rechargeLimit,'}');
    }
}
