/*
 * Message carrying a sequence id, a result code and a list of text promotion extra-info entries,
 * encoded and decoded in that order. size() counts 8 bytes for the two ints plus the list's
 * encoded length. toString reports only the list size and ends with Object's default
 * class-name-and-hash text.
 */
package app.promo;

import com.yy.sdk.module.promo.TextPromotionExtraInfo;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PromoExtraInfoReq implements ProtoMessage {

    public int mSeqId = 0;

    /**
     * Holds 200 until the caller sets it or unmarshall overwrites it.
     */
    public int mResCode = 200;

    /**
     * Created empty, so size(), toString and unmarshallCollection always have a list.
     */
    public List<TextPromotionExtraInfo> mPromoInfos = new ArrayList<TextPromotionExtraInfo>();

    @Override
    public ByteBuffer marshall(ByteBuffer resultBuffer) {
        resultBuffer.putInt(mSeqId);
        resultBuffer.putInt(mResCode);
        PushHelper.marshallCollection(resultBuffer, mPromoInfos, TextPromotionExtraInfo.class);
        return resultBuffer;
    }

    @Override
    public int seq() {
        return mSeqId;
    }

    @Override
    public void setSeq(int seq) {
        mSeqId = seq;
    }

    @Override
    public int size() {
        // 8 bytes for mSeqId and mResCode, plus the list's encoded length.
        return 8 + PushHelper.calcCollectionMarshallSize(mPromoInfos);
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("mSeqId :");
        sb.append(mSeqId);
        sb.append("; mResCode :");
        CommonUtils.appendThreeParts(sb, mResCode, ";", " data size :");
        sb.append(mPromoInfos.size());
        // super here is Object, which appends the class name and hash code.
        return sb.append(super.toString()).toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        mSeqId = inByteBuffer.getInt();
        mResCode = inByteBuffer.getInt();
        PushHelper.unmarshallCollection(inByteBuffer, mPromoInfos, TextPromotionExtraInfo.class);
    }

    @Override
    public int uri() {
        return 13188;
    }
}
