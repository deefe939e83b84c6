/*
 * Carries the recharge information reply: fixed header ints with a long sequence id, a result
 * string, a nested PromotionInfo and an Integer-to-Integer map. marshall and unmarshall walk the
 * fields in the same order, with promotionInfo encoding itself in between. size sums the fixed 20
 * bytes and each variable part.
 */
package app.gift.pcs;

import com.yy.sdk.module.gift.PromotionInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetRechargeInfosAck implements ProtoMessage {

    static final int URI = 0x2285;

    public int appId = 0;
    public long seqId = 0;
    public int uid = 0;

    public int resCode = 0;
    public String information = "";
    /**
     * Created up front because unmarshall fills this object in place rather than replacing it.
     * mapIgnot is filled the same way.
     */
    public PromotionInfo promotionInfo = new PromotionInfo();
    public HashMap<Integer, Integer> mapIgnot = new HashMap<>();

    @Override
    public int uri() {
        return URI;
    }

    @Override
    public int size() {
        // 4 + 8 + 4 + 4 gives 20 bytes for appId, seqId, uid and resCode. The string,
        // promotionInfo's own size and the map follow.
        return 4 + 8 + 4 + 4
                + PushHelper.calcStringMarshallSize(information)
                + promotionInfo.size()
                + PushHelper.calcMapMarshallSize(mapIgnot);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putLong(seqId);
        out.putInt(uid);
        out.putInt(resCode);
        PushHelper.marshallString(out, information);
        promotionInfo.marshall(out);
        PushHelper.marshallMap(out, mapIgnot, Integer.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            appId = in.getInt();
            seqId = in.getLong();
            uid = in.getInt();
            resCode = in.getInt();
            information = PushHelper.readShortString(in);
            promotionInfo.unmarshall(in);
            PushHelper.unmarshallMap(in, mapIgnot, Integer.class, Integer.class);
        } catch (BufferUnderflowException e) {
            // Any BufferUnderflowException raised in the try block, including one from
            // promotionInfo or the map read, becomes InvalidProtocolData.
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int seq() {
        return (int) seqId;
    }

    @Override
    public void setSeq(int i) {
        seqId = i;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GetRechargeInfosAck2" + '{');
        sb.append("mAppId=").append(appId);
        sb.append(", mSeqId=").append(seqId);
        sb.append(", mUid=").append(uid);
        sb.append(", mResCode=").append(resCode);
        sb.append(", mInformation='");
        // One call appends information, its closing quote and the next label, before promotionInfo
        // is appended.
        CommonUtils.appendStringCharString(sb, information, '\'', ", promotionInfo=");

        sb.append(promotionInfo);

        sb.append(", mapIgnot=");
        return CommonUtils.hashMapToString(sb, mapIgnot, '}');
    }

}
