/*
 * Carries the reply to a gift being given. After an app id and a long sequence id come the sender,
 * receiver, type, gift type, count, result code and a message string. marshall and unmarshall keep
 * one field order, and size adds the string's length to 36 fixed bytes.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GiveGiftsAck implements ProtoMessage {

    static final int URI = 0x485;

    public int mAppId = 0;
    public long mSeqId = 0;
    public int mFromUid = 0;
    public int mToUid = 0;
    public int mType = 0;

    public int mGiftTypeId = 0;
    public int mGiftCount = 0;
    public int mResCode = 0;
    public String mInformation = "";


    @Override
    public int uri() {
        return URI;
    }

    @Override
    public int size() {
        // 4 + 8 covers appId and seqId. Three ints cover from, to and type, and three more cover
        // gift type, count and result code. That makes 36 bytes plus the string.
        return 4 + 8
                + 4 + 4 + 4
                + 4 + 4 + 4
                + PushHelper.calcStringMarshallSize(mInformation);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(mAppId);
        out.putLong(mSeqId);
        out.putInt(mFromUid);
        out.putInt(mToUid);
        out.putInt(mType);
        out.putInt(mGiftTypeId);
        out.putInt(mGiftCount);
        out.putInt(mResCode);
        PushHelper.marshallString(out, mInformation);

        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            mAppId = in.getInt();
            mSeqId = in.getLong();
            mFromUid = in.getInt();
            mToUid = in.getInt();
            mType = in.getInt();
            mGiftTypeId = in.getInt();
            mGiftCount = in.getInt();
            mResCode = in.getInt();
            // mInformation is read last. A buffer that ends before it raises InvalidProtocolData
            // through the catch below.
            mInformation = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int seq() {
        // Returns the low 32 bits of mSeqId, so a value above the int range loses its upper half.
        return (int) mSeqId;
    }

    @Override
    public void setSeq(int seq) {
        mSeqId = seq;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GiveGiftsAck" + '{');
        sb.append("mAppId=").append(mAppId);
        sb.append(", mSeqId=").append(mSeqId);
        sb.append(", mFromUid=").append(mFromUid);
        sb.append(", mToUid=").append(mToUid);
        sb.append(", mType=").append(mType);
        sb.append(", mGiftTypeId=").append(mGiftTypeId);
        sb.append(", mGiftCount=").append(mGiftCount);
        sb.append(", mResCode=").append(mResCode);
        sb.append(", mInformation='");
        // finishWithStringChars appends mInformation, the closing quote and '}' to end the text.
        return CommonUtils.finishWithStringChars(sb, mInformation, '\'', '}');
    }

}
