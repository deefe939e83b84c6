/*
 * Carries a pushed gift event with a fixed size of 40 bytes. Its fields are the app id, a long
 * sequence id, sender, receiver, type, gift type, count and a long receive time. marshall and
 * unmarshall share one order, and size totals the same widths.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GiveGiftsNotification implements ProtoMessage {

    static final int URI = 0xD84;

    public int mAppId = 0;
    public long mSeqId = 0;
    public int mFromUid = 0;
    public int mToUid = 0;

    public int mType = 0;
    public int mGiftTypeId = 0;
    public int mGiftCount = 0;
    /**
     * Written and read as an 8-byte long, the last field in the record.
     */
    public long mReceiveTime = 0;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(mAppId);
        out.putLong(mSeqId);
        out.putInt(mFromUid);
        out.putInt(mToUid);

        out.putInt(mType);
        out.putInt(mGiftTypeId);
        out.putInt(mGiftCount);
        out.putLong(mReceiveTime);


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
            mReceiveTime = in.getLong();
        } catch (BufferUnderflowException e) {
            // With fewer than 40 bytes a get call underflows, and the exception becomes
            // InvalidProtocolData.
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int uri() {
        return URI;
    }

    @Override
    public int size() {
        // The grouping differs from marshall but the total is the same: 4 + 8 + 4*4 + 4 + 8 = 40,
        // for appId, seqId, fromUid, toUid, type, gift type, count and receive time.
        return 4 + 8
                + 4 + 4 + 4 + 4
                + 4 + 8;
    }


    @Override
    public int seq() {
        return (int) mSeqId;
    }

    @Override
    public void setSeq(int seq) {
        mSeqId = seq;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GiveGiftsNotification" + '{');
        sb.append("mAppId=").append(mAppId);
        sb.append(", mSeqId=").append(mSeqId);
        sb.append(", mFromUid=").append(mFromUid);
        sb.append(", mToUid=").append(mToUid);

        sb.append(", mType=").append(mType);
        sb.append(", mGiftTypeId=").append(mGiftTypeId);
        sb.append(", mGiftCount=").append(mGiftCount);
        sb.append(", mReceiveTime=");
        // finishWithLong appends mReceiveTime and the closing '}'.
        return CommonUtils.finishWithLong(sb, mReceiveTime, '}');
    }
}
