/*
 * Carries a list of premium entries for a user, along with an int sequence id, a result code and a
 * message string. marshall and unmarshall share one field order, and size adds the string and the
 * list to 16 fixed bytes.
 */
package app.gift.pcs;

import com.yy.sdk.module.gift.PremiumInfoV2;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PremiumInfosAck implements ProtoMessage {

    static final int URI = 0xB4E84;

    public int mAppId = 0;
    /**
     * This is an int, unlike the long sequence ids in the other acks, so it takes 4 bytes and seq
     * returns it unchanged.
     */
    public int mSeqId = 0;
    public int mUid = 0;

    public int mResCode = 0;
    public String mInformation = "";

    public List<PremiumInfoV2> mPremiumInfos = new ArrayList<>();


    @Override
    public int uri() {
        return URI;
    }

    @Override
    public int size() {
        // Four ints (appId, seqId, uid and resCode) make 16 bytes, followed by the string and list
        // sizes from PushHelper.
        return 4 + 4 + 4 + 4
                + PushHelper.calcStringMarshallSize(mInformation)
                + PushHelper.calcCollectionMarshallSize(mPremiumInfos);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(mAppId);
        out.putInt(mSeqId);
        out.putInt(mUid);
        out.putInt(mResCode);
        PushHelper.marshallString(out, mInformation);
        PushHelper.marshallCollection(out, mPremiumInfos, PremiumInfoV2.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            mAppId = in.getInt();
            mSeqId = in.getInt();
            mUid = in.getInt();
            mResCode = in.getInt();
            mInformation = PushHelper.readShortString(in);
            // Cleared first so that entries from an earlier decode of this object do not remain in
            // the list.
            mPremiumInfos.clear();
            PushHelper.unmarshallCollection(in, mPremiumInfos, PremiumInfoV2.class);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public String toString() {
        // The text begins directly with mAppId and has no class label or braces.
        return CommonUtils.newBuilderStr("mAppId=")
                .append(mAppId)
                .append(", mSeqId=")
                .append(mSeqId)
                .append(", mUid=")
                .append(mUid)
                .append(", mResCode=")
                .append(mResCode)
                .append(", mInformation=")
                .append(mInformation)
                .append(", mPremiumInfos=")
                .append(mPremiumInfos)
                .toString();
    }

    @Override
    public int seq() {
        return mSeqId;
    }

    @Override
    public void setSeq(int i) {
        mSeqId = i;
    }
}
