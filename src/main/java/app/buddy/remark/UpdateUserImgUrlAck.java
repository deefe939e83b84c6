/*
 * Acknowledgement laid out as appId (4 bytes), seqId (8), uid (4), resCode (4) and then the imgUrl
 * string, which gives the 20 fixed bytes in size(). unmarshall reads the fields in the same order.
 * A short buffer is turned into the declared exception through CommonUtils.buildInvalidProtocol.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UpdateUserImgUrlAck implements ProtoMessage {
    public int appId = 0;
    public long seqId = 0;
    public int uid = 0;
    public int resCode = 0;
    public String imgUrl = "";

    @Override
    public int uri() {
        return 4484;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putLong(seqId);
        out.putInt(uid);
        out.putInt(resCode);
        PushHelper.marshallString(out, imgUrl);
        return out;
    }

    @Override
    public int size() {
        return 20 + PushHelper.calcStringMarshallSize(imgUrl);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            appId = in.getInt();
            seqId = in.getLong();
            uid = in.getInt();
            resCode = in.getInt();
            imgUrl = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int seq() {
        // Only the low 32 bits of the long seqId survive this cast; setSeq widens an int back with
        // its sign.
        return (int) seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public String toString() {
        // uid is shown unsigned, for example -1 as 4294967295, and imgUrl is left out of the text.
        return "PCS_UpdateUserImgUrlAck mAppId=" + appId
                + ", mSeqId=" + seqId
                + ", mUid=" + (((long) uid) & 0xffffffffL)
                + ", mResCode=" + resCode;
    }
}
