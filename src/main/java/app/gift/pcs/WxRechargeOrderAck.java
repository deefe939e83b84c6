/*
 * Decodes the reply to a recharge order: the header, a result string, a refresh flag, nested
 * PromotionInfo and WXChargeInfo, an Integer map, then two optional trailing ints. Only reading is
 * supported, since marshall and size throw UnsupportedOperationException.
 */
package app.gift.pcs;

import com.yy.sdk.module.gift.PromotionInfo;
import com.yy.sdk.module.gift.WXChargeInfo;

import java.nio.ByteBuffer;
import java.util.HashMap;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class WxRechargeOrderAck implements ProtoMessage {

    public static final int URI = 0x2885;

    public int appId;
    public long seqId;
    public int resCode;
    public String information;
    public boolean isRefresh;

    public PromotionInfo promotionInfo = new PromotionInfo();
    public WXChargeInfo wxChargeInfo = new WXChargeInfo();
    public HashMap<Integer, Integer> rechargeId2Melvitro = new HashMap<>();
    public int status;
    public int rechargeLimit;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // There is no catch here, so a buffer that ends early makes a get call throw
        // BufferUnderflowException, which propagates as is.
        appId = in.getInt();
        seqId = in.getLong();
        resCode = in.getInt();
        information = PushHelper.readShortString(in);
        // The flag is one byte, and only the value 1 gives true, so 0 and 2 both give false.
        isRefresh = in.get() == 1;
        // The nested objects fill themselves in place, so they must be read in this order after
        // the flag.
        promotionInfo.unmarshall(in);
        wxChargeInfo.unmarshall(in);
        PushHelper.unmarshallMap(in, rechargeId2Melvitro, Integer.class, Integer.class);
        // status and rechargeLimit are read only when bytes remain. A shorter reply leaves them at
        // their current values, which are 0 on a fresh object.
        if (in.remaining() > 0) {
            this.status = in.getInt();
        }
        // If one to three bytes remain, getInt throws BufferUnderflowException.
        if (in.remaining() > 0) {
            this.rechargeLimit = in.getInt();
        }
    }

    @Override
    public int uri() {
        return URI;
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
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
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_WxRechargeOrderAck" + '{')
                .append("appId=")
                .append(appId)
                .append(", seqId=")
                .append(seqId)
                .append(", resCode=")
                .append(resCode)
                .append(", information='");
        CommonUtils.appendStringCharString(sb, information, '\'', ", isRefresh=");
        // finishWithInt appends rechargeLimit and the closing '}' after the chained fields.
        return CommonUtils.finishWithInt(sb
                .append(isRefresh)
                .append(", promotionInfo=")
                .append(promotionInfo)
                .append(", wxChargeInfo=")
                .append(wxChargeInfo)
                .append(", mapRechargeId2Melvitro=")
                .append(rechargeId2Melvitro)
                .append(", status=")
                .append(this.status)
                .append(", recharge_limit="), this.rechargeLimit, '}');
    }
}
