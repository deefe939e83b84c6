/*
 * Carries a list of strings, a result code and a message for a user, after an app id and a long
 * sequence id. marshall and unmarshall walk appId, seqId, uid, resCode, the message and the list
 * in that order.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class StringListRes implements ProtoMessage {

    public static final int URI = 0x1685;

    public int mAppId = 0;
    public long mSeqId = 0;
    public int mUid = 0;

    public int mResCode = 0;
    public String mInformation = "";
    public List<String> mContent = new ArrayList<String>();

    public StringListRes() {
    }

    @Override
    public int uri() {
        return URI;
    }

    @Override
    public int size() {
        // 20 fixed bytes cover appId, seqId, uid and resCode, plus whatever PushHelper counts for
        // the message and the list.
        return 4 + 8 + 4 + 4
                + PushHelper.calcStringMarshallSize(mInformation)
                + PushHelper.calcCollectionMarshallSize(mContent);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(mAppId);
        out.putLong(mSeqId);
        out.putInt(mUid);
        out.putInt(mResCode);
        PushHelper.marshallString(out, mInformation);
        PushHelper.marshallCollection(out, mContent, String.class);

        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            mAppId = in.getInt();
            mSeqId = in.getLong();
            mUid = in.getInt();
            mResCode = in.getInt();
            mInformation = PushHelper.readShortString(in);
            // Strings are read into the existing mContent, which is created with the object and is
            // not cleared here.
            PushHelper.unmarshallCollection(in, mContent, String.class);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int seq() {
        // Returns the low 32 bits of mSeqId.
        return (int) mSeqId;
    }

    @Override
    public void setSeq(int seq) {
        mSeqId = seq;
    }

}
