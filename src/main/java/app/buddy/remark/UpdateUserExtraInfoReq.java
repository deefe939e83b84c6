/*
 * Request that sends appId, a 64-bit seqId, uid, a nested UserExtraInfo and a protocol version.
 * The nested object marshals and unmarshals itself in the middle of the stream, so its size() must
 * match what it writes for the trailing protocolVersion to land in the right place. size adds 20
 * fixed bytes to userInfo.size().
 */
package app.buddy.remark;

import com.yy.sdk.module.userinfo.UserExtraInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core.AppVersion2;
import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UpdateUserExtraInfoReq implements ProtoMessage {

    /**
     * Set from AppVersion2 when the object is built; unmarshall overwrites it with the received
     * value.
     */
    public int protocolVersion = AppVersion2.getProtocolVersion();
    public int appId = 0;
    public long seqId = 0;
    public int uid = 0;
    /**
     * Created eagerly so marshall, size and unmarshall always have an instance to delegate to.
     */
    public UserExtraInfo userInfo = new UserExtraInfo();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(appId);
        byteBuffer.putLong(seqId);
        byteBuffer.putInt(uid);
        userInfo.marshall(byteBuffer);
        byteBuffer.putInt(protocolVersion);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return (int) seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = (long) seq;
    }

    /**
     * 20 = appId 4 + seqId 8 + uid 4 + protocolVersion 4.
     */
    @Override
    public int size() {
        return userInfo.size() + 20;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_UpdateUserExtraInfoReq{mAppId=");
        builder.append(appId);
        builder.append(",mSeqId=");
        builder.append(seqId);
        builder.append(",mUid=");
        // Unlike the other messages, uid is printed here as a signed int.
        builder.append(uid);
        builder.append(",mUserInfo=");
        builder.append(userInfo);
        builder.append(",mProtocolVersion=");
        return CommonUtils.appendIntStr(builder, protocolVersion, "}");
    }

    /**
     * The try also covers the delegated userInfo.unmarshall, so underflow inside the nested object
     * is wrapped as InvalidProtocolData too.
     */
    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            appId = byteBuffer.getInt();
            seqId = byteBuffer.getLong();
            uid = byteBuffer.getInt();
            userInfo.unmarshall(byteBuffer);
            protocolVersion = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 2436;
    }
}
