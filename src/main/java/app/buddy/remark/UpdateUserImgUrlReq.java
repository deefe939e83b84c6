/*
 * Request with appId, an 8-byte seqId, uid and a single imgUrls string, encoded in that order. The
 * fixed part is 4 + 8 + 4 = 16 bytes, and size() adds the string's encoded length. unmarshall
 * reads the same order, and the int seq accessors narrow and widen the long seqId.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UpdateUserImgUrlReq implements ProtoMessage {
    public int appId = 0;
    public long seqId = 0;
    public int uid = 0;
    public String imgUrls = "";

    @Override
    public int uri() {
        return 4228;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putLong(seqId);
        out.putInt(uid);
        PushHelper.marshallString(out, imgUrls);
        return out;
    }

    @Override
    public int size() {
        return 16 + PushHelper.calcStringMarshallSize(imgUrls);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            appId = in.getInt();
            seqId = in.getLong();
            uid = in.getInt();
            imgUrls = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int seq() {
        // Narrowing keeps the low 32 bits, so a seqId of 4294967298 reports 2.
        return (int) seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public String toString() {
        // uid is masked so it prints unsigned; for example -2 shows as 4294967294.
        return "PCS_UpdateUserImgUrlReq mAppId="
                + appId
                + ", mSeqId="
                + seqId
                + ", mUid="
                + (((long) uid) & 0xffffffffL)
                + ", mImageUrls="
                + imgUrls;
    }
}
