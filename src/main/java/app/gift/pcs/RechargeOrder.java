/*
 * Holds a recharge order packet. It has a header of app id, 64-bit sequence id, user id and result
 * code, then a message string, an order id, an embedded RechargeInfo, the recharge channel and a
 * URL. The wire order of the header is appId, seqId, uid, resCode, which differs from the order
 * the fields are declared in. marshall and unmarshall hand the RechargeInfo part to that object's
 * own methods, between the order id and the channel. size sums the fixed 20 bytes, the four
 * strings and rechargeInfo.size().
 */
package app.gift.pcs;

import com.yy.sdk.module.gift.RechargeInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

/**
 * 充值订单协议包
 */
public class RechargeOrder implements ProtoMessage {
    //应用ID
    public int appId;
    //rescode协议结果
    public int resCode;
    //seq
    public long seqId;
    //充值用户ID
    public int uid;
    public String information;
    //充值channel
    public String rechargeChannel;
    public String orderId;
    public RechargeInfo rechargeInfo;
    public String url;

    /**
     * Every string starts empty and rechargeInfo is created here, so none of the fields that
     * marshall or size read is null on a fresh order.
     */
    public RechargeOrder() {
        this.appId = 0;
        this.seqId = 0;
        this.uid = 0;
        this.resCode = 0;
        this.information = "";
        this.orderId = "";
        this.rechargeInfo = new RechargeInfo();
        this.rechargeChannel = "";
        this.url = "";
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putLong(seqId);
        out.putInt(uid);
        out.putInt(resCode);
        PushHelper.marshallString(out, information);    //String
        PushHelper.marshallString(out, orderId);     //String
        // The embedded recharge info writes itself at the current position, and the channel string
        // follows right after it.
        rechargeInfo.marshall(out);
        PushHelper.marshallString(out, rechargeChannel);     //String
        PushHelper.marshallString(out, url);     //String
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
        return 4 + 8 + 4 + 4 + PushHelper.calcStringMarshallSize(information)+PushHelper.calcStringMarshallSize(orderId)+
                rechargeInfo.size()+PushHelper.calcStringMarshallSize(rechargeChannel)+PushHelper.calcStringMarshallSize(url);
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
            // rechargeInfo decodes itself in place from the current buffer position, and the
            // channel read starts where it stops. A change to RechargeInfo's layout therefore
            // shifts every field after it.
            rechargeInfo.unmarshall(in);
            rechargeChannel = PushHelper.readShortString(in);     //String
            url = PushHelper.readShortString(in);     //String
        } catch (BufferUnderflowException e) {
            throw CommonUtils.newInvalidProtocolData(e, e);
        }
    }

    @Override
    public int uri() {
        return 6789;
    }

}
