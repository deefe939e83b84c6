/*
 * Request for a user's extra info, built on AbstractPcsMessage fields: resCode, a 64-bit timestamp
 * used as the sequence, uid, protocolVersion, a text info value and a flag byte. unmarshall and
 * marshall follow that order, and seq/setSeq read and write timestamp.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetUserExtraInfoReq extends AbstractPcsMessage {
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.resCode = in.getInt();
            this.timestamp = in.getLong();
            this.uid = in.getInt();
            this.protocolVersion = in.getInt();
            this.info = PushHelper.readShortString(in);
            this.flag = in.get();
        } catch (BufferUnderflowException ex) {
            throw CommonUtils.buildInvalidProtocol(ex, ex);
        }
    }

    public int size() {
        // 20 counts the fixed fields resCode 4, timestamp 8, uid 4 and protocolVersion 4, and 1
        // counts the trailing flag byte. Both are passed to computeLengthSum together with info.
        return CommonUtils.computeLengthSum(this.info, 20, 1);
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.resCode);
        out.putLong(this.timestamp);
        out.putInt(this.uid);
        out.putInt(this.protocolVersion);
        PushHelper.marshallString(out, this.info);
        out.put(this.flag);
        return out;
    }

    public int uri() {
        return 2948;
    }

    public int seq() {
        // The sequence lives in timestamp, and only its low 32 bits come back here.
        return (int) this.timestamp;
    }

    public void setSeq(int seq) {
        this.timestamp = (long) seq;
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_GetUserExtraInfoReq{");
        builder.append("mAppId=");
        builder.append(this.resCode);
        builder.append(", mSeqId=");
        builder.append(this.timestamp);
        builder.append(", mUid=");
        builder.append(this.uid & 4294967295L);
        builder.append(", mPlatform=");
        builder.append(this.protocolVersion);
        builder.append(", mVision='");
        CommonUtils.appendStrCharStr(builder, this.info, '\'', ", versionNumber=");
        builder.append(this.flag);
        builder.append('}');
        return builder.toString();
    }
}
