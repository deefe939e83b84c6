/*
 * Builds a version-check request carrying language, OS type, channel, app and user ids, and the
 * client's version code and name. marshall and unmarshall walk the fields in the same order, and
 * size must add up to exactly what marshall writes. The message carries no sequence number: seq
 * always returns 0 and setSeq ignores its argument.
 */
package app.auth.proto;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AppCheckVersion implements ProtoMessage {
    public String lang;
    public int osType;
    public String channel;
    public short language;
    public int appId;
    public int uid;
    public int verCode;
    public String verName;

    /**
     * New requests default to osType 2 and language 0 unless the caller overwrites them.
     */
    public AppCheckVersion() {
        osType = 2;
        language = 0;
    }

    /**
     * Marshall this message to buffer.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        PushHelper.marshallString(buffer, lang);
        buffer.putInt(osType);
        PushHelper.marshallString(buffer, channel);
        buffer.putShort(language);
        buffer.putInt(appId);
        buffer.putInt(uid);
        buffer.putInt(verCode);
        PushHelper.marshallString(buffer, verName);
        return buffer;
    }

    @Override
    public int seq() {
        return 0;
    }

    @Override
    public void setSeq(int seq) {}

    /**
     * Calculate the size of marshalled data.
     */
    @Override
    public int size() {
        // Start with lang plus 4 bytes for osType. The trailing 2 + 4 + 4 + 4 add language, appId,
        // uid and verCode, alongside the two remaining strings.
        int len = PushHelper.calcStringMarshallSize(lang) + 4;
        return PushHelper.calcStringMarshallSize(verName) +
                PushHelper.calcStringMarshallSize(channel) +
                len + 2 + 4 + 4 + 4;
    }

    @Override
    public int uri() {
        return 259841;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PAppCheckVersion [lang=");
        sb.append(lang);
        sb.append(", osType=");
        sb.append(osType);
        sb.append(", channel=");
        sb.append(channel);
        sb.append(", language=");
        sb.append(language);
        sb.append(", appid=");
        sb.append(appId);
        sb.append(", uid=");
        sb.append(uid);
        sb.append(", verCode=");
        sb.append(verCode);
        sb.append(", verName=");
        sb.append(verName);
        sb.append("]");
        return sb.toString();
    }

    /**
     * Unmarshall buffer to this object.
     */
    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        // Nothing here catches BufferUnderflowException, so a short buffer surfaces as that
        // unchecked exception rather than as InvalidProtocolData.
        lang = PushHelper.readShortString(buffer);
        osType = buffer.getInt();
        channel = PushHelper.readShortString(buffer);
        language = buffer.getShort();
        appId = buffer.getInt();
        uid = buffer.getInt();
        verCode = buffer.getInt();
        verName = PushHelper.readShortString(buffer);
    }
}
