/*
 * Reply to a single user's extra-info request: app id, 64-bit sequence, uid, result code and a
 * text message, followed by one UserExtraInfo record that encodes and decodes itself. The fields
 * default to zero and an empty message. The record is built in the constructor so that unmarshall,
 * marshall and size can call it directly.
 */
package app.buddy.remark;

import com.yy.sdk.module.userinfo.UserExtraInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetUserExtraInfoAck implements ProtoMessage {
    public long seqId = 0;
    public int appId = 0;
    public int uid = 0;
    public int resCode = 0;
    public String information = "";
    public UserExtraInfo userInfo;

    /**
     * userInfo must be non-null before unmarshall runs, because unmarshall decodes into this
     * instance instead of creating a new one.
     */
    public GetUserExtraInfoAck() {
        this.userInfo = new UserExtraInfo();
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.appId = in.getInt();
            this.seqId = in.getLong();
            this.uid = in.getInt();
            this.resCode = in.getInt();
            this.information = PushHelper.readShortString(in);
            this.userInfo.unmarshall(in);
        } catch (BufferUnderflowException ex) {
            // Underflow is handed to CommonUtils.buildInvalidProtocol and the result is thrown, so
            // a short buffer ends in an exception for the caller.
            throw CommonUtils.buildInvalidProtocol(ex, ex);
        }
    }

    public int size() {
        // 20 covers appId 4, seqId 8, uid 4 and resCode 4. The record reports its own size.
        return 20 + PushHelper.calcStringMarshallSize(this.information) + this.userInfo.size();
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putLong(this.seqId);
        out.putInt(this.uid);
        out.putInt(this.resCode);
        PushHelper.marshallString(out, this.information);
        this.userInfo.marshall(out);
        return out;
    }

    public int uri() {
        return 3204;
    }

    public int seq() {
        return (int) this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = (long) seq;
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_GetUserExtraInfoAck{");
        builder.append("mAppId=");
        builder.append(this.appId);
        builder.append(", mSeqId=");
        builder.append(this.seqId);
        builder.append(", mUid=");
        builder.append(this.uid);
        builder.append(", mResCode=");
        builder.append(this.resCode);
        builder.append(", mInformation='");
        CommonUtils.appendStrCharStr(builder, this.information, '\'', ", mUserInfo=");
        builder.append(this.userInfo);
        builder.append('}');
        return builder.toString();
    }
}
