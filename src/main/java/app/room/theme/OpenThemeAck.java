/*
 * Holds the server's answer to a theme open request: a result code and message, the theme and room
 * ids, and the open value. marshall, unmarshall and size all follow one fixed order, and message
 * is the only variable-length field. The constructor sets resCode and open to -1, so fields that
 * were never filled carry -1 rather than 0.
 */
package app.room.theme;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class OpenThemeAck implements ProtoMessage {
    public long seqId;
    public int resCode;
    public String message;
    public int themeId;
    public long roomId;
    public int open;

    public OpenThemeAck() {
        seqId = 0L;
        resCode = -1;
        message = "";
        themeId = 0;
        roomId = 0L;
        open = -1;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer in) {
        in.putLong(seqId);
        in.putInt(resCode);
        PushHelper.marshallString(in,message);
        in.putInt(themeId);
        in.putLong(roomId);
        in.putInt(open);
        return in;
    }

    @Override
    public int seq() {
        return (int) seqId;
    }

    @Override
    public void setSeq(int s) {
        seqId = s;
    }

    @Override
    public int size() {
        // 8 seqId + 4 resCode + 4 themeId + 8 roomId + 4 open gives 28 fixed bytes, plus the
        // encoded message.
        return 8 + 4 + PushHelper.calcStringMarshallSize(message) + 4 + 8 + 4;
    }

    @Override
    public int uri() {
        return 6028;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Nothing here converts a short buffer, so a BufferUnderflowException reaches the caller
        // as it is.
        seqId = in.getLong();
        resCode = in.getInt();
        message = PushHelper.readShortString(in);
        themeId = in.getInt();
        roomId = in.getLong();
        open = in.getInt();
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_OpenThemeAck{seqId=");
        sb.append(seqId);
        sb.append(", resCode=").append(resCode);
        sb.append(", message='");
        CommonUtils.appendStrCharStr(sb, message, '\'', ", themeId=");
        sb.append(themeId);
        sb.append(", roomId=").append(roomId);
        sb.append(", open=");
        return CommonUtils.intToStringBuilder(sb, open, '}');
    }
}
