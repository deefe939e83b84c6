/*
 * Encodes and decodes a recharge-order reply: three ints (appId, seqId, resCode), an information
 * string, then two nested records, ktvRechargeInfo and wxChargeInfo, which marshall and unmarshall
 * themselves into the same buffer. The nested objects are created up front and filled in place by
 * unmarshall, so a decoded message reuses them instead of replacing them. size sums the same parts
 * that marshall writes.
 */
package ktv;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import com.yy.sdk.module.gift.WXChargeInfo;
import com.yy.sdk.module.ktv.KTVRechargeInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class WxKtvRechargeOrderAck implements ProtoMessage {
    public int appId = 0;
    /**
     * Built eagerly so size, marshall and toString can dereference both nested records on a fresh
     * instance without null checks.
     */
    public WXChargeInfo wxChargeInfo = new WXChargeInfo();
    public KTVRechargeInfo ktvRechargeInfo = new KTVRechargeInfo();
    public String information = "";
    public int resCode = 0;
    public int seqId = 0;

    public int uri() {
        return 25989;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int i) {
        this.seqId = i;
    }

    public int size() {
        // The 12 is appId, seqId and resCode at 4 bytes each; the rest comes from the string and
        // the two nested sizes.
        return this.wxChargeInfo.size() + this.ktvRechargeInfo.size() + PushHelper.calcStringMarshallSize(this.information) + 12;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        PushHelper.marshallString(out, this.information);
        // The nested records go out with ktvRechargeInfo before wxChargeInfo, and unmarshall reads
        // them back in that same order.
        this.ktvRechargeInfo.marshall(out);
        this.wxChargeInfo.marshall(out);
        return out;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.appId = in.getInt();
            this.seqId = in.getInt();
            this.resCode = in.getInt();
            this.information = PushHelper.readShortString(in);
            this.ktvRechargeInfo.unmarshall(in);
            this.wxChargeInfo.unmarshall(in);
        } catch (BufferUnderflowException e) {
            // CommonUtils builds the exception thrown here from the underflow; fields decoded
            // before it stay set.
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_WxKTVRechargeOrderAck{appId=");
        builder.append(this.appId);
        builder.append(", seqId=");
        builder.append(this.seqId);
        builder.append(", resCode=");
        builder.append(this.resCode);
        builder.append(", information=");
        builder.append(this.information);
        builder.append(", ktvRechargeInfo='");
        builder.append(this.ktvRechargeInfo.toString());
        builder.append('\'');
        builder.append(", wxChargeInfo=");
        builder.append(this.wxChargeInfo.toString());
        builder.append('}');
        return builder.toString();
    }
}
