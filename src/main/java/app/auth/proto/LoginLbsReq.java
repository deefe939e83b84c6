/*
 * Encodes a login request for the LBS service and decodes the same layout. The leading fields are
 * required, up to userFlag plus the uid that only cookie authentication adds. Every field after
 * them is optional on decode and read only while bytes remain, so a shorter message still parses
 * and leaves the later fields at their defaults. marshall() always writes the full layout. size()
 * must count the same fields, including the conditional uid, so that a buffer sized from it can
 * hold the result.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.sdk.network.hello.proto.lbs.LoginLbsAuthType;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class LoginLbsReq implements ProtoMessage {
    private final static int urlId = 512257;
    public String appId;
    public String appSecret;
    /**
     * Selects the authentication mode. COOKIE adds a uid int to the layout, and marshall()
     * dereferences this field, so it must be set before encoding.
     */
    public LoginLbsAuthType authType;
    public String userId;
    public byte[] token;
    public String deviceId;
    public int sdkVersion;
    public int userFlag;

    public int uid;
    /**
     * Written and read as an 8-byte long, but seq() and setSeq() expose it as an int.
     */
    public long seqId;

    public long curPhone;
    public String curDev;
    public int appTestFlag;
    public short defaultLbsVersion;
    public short auxFlag;
    public String auxData;
    public String channel;
    public byte idfaFlag;
    public String idfa;
    public short lang;
    public short backupLbsVersion;
    public String extInfo;

    public String posExt;
    /**
     * Entries are written by marshall() and read back by unmarshall() through the shared map
     * helpers; because this is a HashMap, the order in which toString() lists entries is not
     * fixed.
     */
    public Map<Short, String> mapExt = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        PushHelper.marshallString(buffer, appId);
        PushHelper.marshallString(buffer, appSecret);
        buffer.putInt(authType.intValue());
        PushHelper.marshallString(buffer, userId);
        PushHelper.marshallBytes(buffer, token);
        PushHelper.marshallString(buffer, deviceId);
        buffer.putInt(sdkVersion);
        buffer.putInt(userFlag);
        // This branch must match the one in size() and unmarshall(); otherwise the reader would
        // misalign every field that follows.
        if (authType == LoginLbsAuthType.COOKIE) {
            buffer.putInt(uid);
        }
        buffer.putLong(curPhone);
        PushHelper.marshallString(buffer, curDev);
        buffer.putInt(appTestFlag);                 // uint32
        buffer.putShort(defaultLbsVersion);         // uint16
        buffer.putShort(auxFlag);                   // uint16
        PushHelper.marshallString(buffer, auxData);
        PushHelper.marshallString(buffer, channel);
        buffer.put(idfaFlag);                       // uint8
        PushHelper.marshallString(buffer, idfa);
        buffer.putShort(lang);                      // uint16
        // seqId sits here, between lang and backupLbsVersion, as an 8-byte value rather than at
        // the head of the message.
        buffer.putLong(seqId);
        buffer.putShort(backupLbsVersion);               // uint16
        PushHelper.marshallString(buffer, extInfo);
        PushHelper.marshallString(buffer, posExt);
        PushHelper.marshallMap(buffer, mapExt, String.class);
        return buffer;
    }

    @Override
    public int uri() {
        return urlId;
    }

    @Override
    public int seq() {
        // The cast keeps only the low 32 bits; for example, a seqId of 4294967297 (2^32 + 1) is
        // reported as 1.
        return (int) seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        int len = 12 + PushHelper.calcStringMarshallSize(appId);
        len += PushHelper.calcStringMarshallSize(appSecret);
        len += PushHelper.calcStringMarshallSize(userId);
        // token
        len += PushHelper.calcBytesMarshallSize(token);
        // deviceId
        len += PushHelper.calcStringMarshallSize(deviceId);
        // The 8 fixed bytes equal appTestFlag (4) plus defaultLbsVersion and auxFlag (2 each); the
        // 12 at the start covered authType, sdkVersion and userFlag.
        len += 8;
        if (authType == LoginLbsAuthType.COOKIE) {
            len += 4;
        }
        len = CommonUtils.hashLenSum(curDev, len, 8);
        len += PushHelper.calcStringMarshallSize(auxData);
        len = CommonUtils.hashLenSum(channel, len, 1);
        len += PushHelper.calcStringMarshallSize(idfa);
        len += 12; // lang,seqId,backupLbsVersion
        len += PushHelper.calcStringMarshallSize(extInfo);
        len += PushHelper.calcStringMarshallSize(posExt);
        len += PushHelper.calcMapMarshallSize(mapExt);
        return len;
    }


    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // Renders mapExt as key->value pairs separated by commas, adding a comma only before the
        // second and later entries.
        for (Map.Entry<Short, String> entry : mapExt.entrySet()) {
            if (buffer.length() > 0) {
                buffer.append(",");
            }
            buffer.append(entry.getKey());
            buffer.append("->");
            buffer.append(entry.getValue());
        }
        // Only the token's length is printed, or the word null, never its bytes.
        return CommonUtils.newBuilderStr("PCS_LoginLbs appId=")
                .append(appId).append(", appSecret=").append(appSecret).append(", authType=")
                .append(authType).append(", userId=").append(userId).append(", token=")
                .append(token == null ? "null" : token.length)
                .append(", deviceId=").append(deviceId).append(", sdkVersion=").append(sdkVersion)
                .append(", userFlag=").append(userFlag).append(", uid=").append(uid)
                .append(", curPhone=").append(curPhone).append(", curDev=").append(curDev)
                .append(", appTestFlag=").append(appTestFlag).append(", defaultLbsVersion=")
                .append(defaultLbsVersion).append(", aux_flag=").append(auxFlag)
                .append(", aux_data=").append(auxData).append(", channel=").append(channel)
                .append(", idfa=").append(idfa).append(", lang=").append(lang).append(", seqId=")
                .append(seqId).append(", backupLbsVersion=").append(backupLbsVersion)
                .append(", posExt=").append(posExt).append(", mapExt=[").append(buffer.toString())
                .append("]").toString();
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            appId = PushHelper.readShortString(buffer);
            appSecret = PushHelper.readShortString(buffer);
            authType = LoginLbsAuthType.fromInt(buffer.getInt());
            userId = PushHelper.readShortString(buffer);
            token = PushHelper.readShortLengthBytes(buffer);
            deviceId = PushHelper.readShortString(buffer);
            sdkVersion = buffer.getInt();
            userFlag = buffer.getInt();
            // The uid is present only for cookie authentication, mirroring the condition in
            // marshall().
            if (authType == LoginLbsAuthType.COOKIE) {
                uid = buffer.getInt();
            }
            // Each check only confirms that at least one byte is left, so a field cut off partway
            // still underflows and is reported as InvalidProtocolData. curPhone and curDev share
            // one check, so they are treated as a single optional unit.
            if (buffer.remaining() > 0) {
                curPhone = buffer.getLong();
                curDev = PushHelper.readShortString(buffer);
            }
            if (buffer.remaining() > 0) {
                appTestFlag = buffer.getInt();
            }
            if (buffer.remaining() > 0) {
                defaultLbsVersion = buffer.getShort();
            }
            if (buffer.remaining() > 0) {
                auxFlag = buffer.getShort();
            }
            if (buffer.remaining() > 0) {
                auxData = PushHelper.readShortString(buffer);
            }
            if (buffer.remaining() > 0) {
                channel = PushHelper.readShortString(buffer);
            }
            if (buffer.remaining() > 0) {
                idfaFlag = buffer.get();
            }
            if (buffer.remaining() > 0) {
                idfa = PushHelper.readShortString(buffer);
            }
            if (buffer.remaining() > 0) {
                lang = buffer.getShort();
            }
            // A decoded message without this field keeps whatever seqId was set earlier, for
            // example through setSeq().
            if (buffer.remaining() > 0) {
                seqId = buffer.getLong();
            }
            if (buffer.remaining() > 0) {
                backupLbsVersion = buffer.getShort();
            }
            if (buffer.remaining() > 0) {
                extInfo = PushHelper.readShortString(buffer);
            }
            if (buffer.remaining() > 0) {
                posExt = PushHelper.readShortString(buffer);
            }
            if (buffer.remaining() > 0) {
                PushHelper.unmarshallMap(buffer, mapExt, Short.class, String.class);
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
