/*
 * Builds an outgoing salt request and writes, in order, app id and secret strings, the sequence
 * id, a device id string, a one-byte regenerate flag, the phone number, the uid and the user name.
 * It is send-only: unmarshall() throws UnsupportedOperationException, so this type cannot be
 * decoded from a buffer.
 */
package app.auth.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

public class GetSaltV2 implements ProtoMessage {
    private static final int urlId = 265217;
    public String appId;
    public String appSecret;
    public int seqId;
    public String deviceId;
    public boolean reGenerate;
    public long telNo;
    public int uid;
    public String userName;

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        PushHelper.marshallString(buffer, appId);
        PushHelper.marshallString(buffer, appSecret);
        buffer.putInt(seqId);
        PushHelper.marshallString(buffer, deviceId);
        // The boolean goes into the buffer as a single byte, 1 for true and 0 for false.
        buffer.put(reGenerate ? (byte) 1 : (byte) 0);
        buffer.putLong(telNo);
        buffer.putInt(uid);
        PushHelper.marshallString(buffer, userName);
        return buffer;
    }

    @Override
    public int uri() {
        return urlId;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        // The 17 fixed bytes are seqId (4) + reGenerate (1) + telNo (8) + uid (4); the four
        // strings are added separately below.
        int len = 17 + PushHelper.calcStringMarshallSize(appId);

        len += PushHelper.calcStringMarshallSize(appSecret);

        len += PushHelper.calcStringMarshallSize(deviceId);

        len += PushHelper.calcStringMarshallSize(userName);

        return len;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while numbers and the flag are not; the
        // output ends with userName's closing quote and a brace.
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("PCS_GetSaltV2{");
        stringBuilder.append("appId='");
        CommonUtils.appendStrCharStr(stringBuilder, appId, '\'', ", appSecret='");
        CommonUtils.appendStrCharStr(stringBuilder, appSecret, '\'', ", seqId=");
        stringBuilder.append(seqId);
        stringBuilder.append(", deviceId='");
        CommonUtils.appendStrCharStr(stringBuilder, deviceId, '\'', ", reGenerate=");
        stringBuilder.append(reGenerate);
        stringBuilder.append(", telNo=").append(telNo);
        stringBuilder.append(", uid=").append(uid);
        stringBuilder.append(", userName='");
        return CommonUtils.appendStrChars(stringBuilder, userName, '\'', '}');
    }

    @Override
    public void unmarshall(ByteBuffer buffer) {
        throw new UnsupportedOperationException();
    }
}
