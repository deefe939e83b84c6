/*
 * Carries the reply to a theme-status query: a result code and message, then user, theme and room
 * ids, the theme status string and a theme version. marshall and unmarshall walk the same field
 * order. size must add up to what marshall writes so that the buffer is large enough. The
 * constructor sets resCode to -1 and both strings to "", so a reply that is built but never filled
 * holds those values rather than nulls.
 */
package app.room.theme;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetThemeStatusAck implements ProtoMessage {
    public long seqId;
    public int resCode;
    public String message;
    public int uid;
    public int themeId;
    public long roomId;
    public String themeStatus;
    public int themeVersion;

    public GetThemeStatusAck() {
        seqId = 0L;
        resCode = -1;
        message = "";
        uid = 0;
        themeId = 0;
        roomId = 0L;
        themeStatus = "";
    }

    @Override
    public ByteBuffer marshall(ByteBuffer in) {
        in.putLong(seqId);
        in.putInt(resCode);
        PushHelper.marshallString(in,message);
        in.putInt(uid);
        in.putInt(themeId);
        in.putLong(roomId);
        PushHelper.marshallString(in, themeStatus);
        in.putInt(themeVersion);
        return in;
    }

    @Override
    public int seq() {
        // The wire field is 8 bytes but the interface works in int, so the cast keeps only the low
        // 32 bits; for example, 0x1_0000_0005L gives 5.
        return (int) seqId;
    }

    @Override
    public void setSeq(int s) {
        seqId = s;
    }

    @Override
    public int size() {
        // sz covers every field up to roomId (8 + 4 + message + 4 + 4 + 8); themeStatus and the
        // 4-byte themeVersion still follow in marshall.
        int sz =
            8 + 4 + PushHelper.calcStringMarshallSize(message) + 4 + 4 +
            8;
        return CommonUtils.sizeWithString(themeStatus, sz, 4);
    }

    @Override
    public int uri() {
        return 8076;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        seqId = in.getLong();
        resCode = in.getInt();
        message = PushHelper.readShortString(in);
        uid = in.getInt();
        themeId = in.getInt();
        roomId = in.getLong();
        themeStatus = PushHelper.readShortString(in);
        // themeVersion is only read when the packet carries it
        if (in.hasRemaining()) {
            // A packet that ends right after themeStatus leaves themeVersion unchanged, which is 0
            // on a freshly built object.
            themeVersion = in.getInt();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GetThemeStatusAck{seqId=");
        sb.append(seqId);
        sb.append(", resCode=").append(resCode);
        sb.append(", message='");
        CommonUtils.appendStrCharStr(sb, message, '\'', ", uid=");
        sb.append(uid);
        sb.append(", themeId=").append(themeId);
        sb.append(", roomId=").append(roomId);
        sb.append(", themeStatus='");
        // themeVersion is printed last, and the builder closes with '}'.
        CommonUtils.appendStrCharStr(sb, themeStatus, '\'', ", themeVersion=");
        return CommonUtils.intToStringBuilder(sb, themeVersion, '}');
    }
}
