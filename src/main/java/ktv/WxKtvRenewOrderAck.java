/*
 * Decodes a renewal-order reply with the same layout as the recharge-order reply: appId, seqId,
 * resCode, an information string, then ktvRechargeInfo and wxChargeInfo, each nested record
 * reading its own part of the buffer. Defaults keep every field non-null, so toString works on an
 * instance that was never decoded.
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

public class WxKtvRenewOrderAck implements ProtoMessage {
    public int appId = 0;
    /**
     * Created up front because unmarshall fills these records in place instead of assigning new
     * ones.
     */
    public WXChargeInfo wxChargeInfo = new WXChargeInfo();
    public KTVRechargeInfo ktvRechargeInfo = new KTVRechargeInfo();
    public String information = "";
    public int resCode = 0;
    public int seqId = 0;

    public int uri() {
        return 27013;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int i) {
        this.seqId = i;
    }

    public int size() {
        return 0;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        return null;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.appId = in.getInt();
            this.seqId = in.getInt();
            this.resCode = in.getInt();
            this.information = PushHelper.readShortString(in);
            // The nested records consume the buffer in sequence, so swapping these two calls would
            // misread both.
            this.ktvRechargeInfo.unmarshall(in);
            this.wxChargeInfo.unmarshall(in);
        } catch (BufferUnderflowException e) {
            // CommonUtils builds the exception thrown from the underflow; fields decoded earlier
            // keep their new values.
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_WxKTVRenewOrderAck{appId=");
        builder.append(this.appId);
        builder.append(", seqId=");
        builder.append(this.seqId);
        builder.append(", resCode=");
        builder.append(this.resCode);
        builder.append(", information='");
        builder.append(this.information);
        builder.append('\'');
        builder.append(", ktvRechargeInfo=");
        // Appending the objects directly uses their own toString.
        builder.append(this.ktvRechargeInfo);
        builder.append(", wxChargeInfo=");
        builder.append(this.wxChargeInfo);
        builder.append('}');
        return builder.toString();
    }
}
