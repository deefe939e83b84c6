/*
 * Acknowledgement with four ints (appId, uid, resCode, imgVersion) followed by one string, so
 * size() is 16 bytes plus the string's encoded length. unmarshall reads the same sequence. The
 * sequence accessors read and write appId, so the first int on the wire also serves as the
 * sequence value, and toString labels it seqId.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UpdateUserExtraReqV2Ack implements ProtoMessage {
    public int appId = 0;
    public int uid = 0;
    public int resCode = 0;
    public int imgVersion = 0;
    public String information = "";

    @Override
    public int uri() {
        return 19332;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putInt(uid);
        out.putInt(resCode);
        out.putInt(imgVersion);
        PushHelper.marshallString(out, information);
        return out;
    }

    @Override
    public int size() {
        // 16 is the four ints; only the information string varies in length.
        return 16 + PushHelper.calcStringMarshallSize(information);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            appId = in.getInt();
            uid = in.getInt();
            resCode = in.getInt();
            imgVersion = in.getInt();
            information = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int seq() {
        return appId;
    }

    @Override
    public void setSeq(int seq) {
        appId = seq;
    }

    @Override
    public String toString() {
        // uid is printed as unsigned: masking the widened value keeps the low 32 bits, so -1
        // appears as 4294967295.
        return "PCS_UpdateUserExtraReqV2Ack "
                + "seqId=" + appId
                + ", uid=" + (((long) uid) & 0xffffffffL)
                + ", resCode=" + resCode
                + ", img_version=" + imgVersion
                + ", infomation=" + information;
    }
}
