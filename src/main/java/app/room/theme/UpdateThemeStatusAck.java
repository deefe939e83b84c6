/*
 * Reply to a theme-status update, carrying a result code, a message and the user, theme and room
 * the update applied to. size, marshall and unmarshall share one field order, and the message is
 * the only variable-length part. toString leaves out resCode and message.
 */
package app.room.theme;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UpdateThemeStatusAck implements ProtoMessage {
    public long seqId;
    public int resCode;
    public String message;
    public int uid;
    public int themeId;
    public long roomId;

    /**
     * resCode starts at -1 and message at "", so a freshly built reply has no null string for
     * marshallString to encode.
     */
    public UpdateThemeStatusAck() {
        seqId = 0L;
        resCode = -1;
        message = "";
        uid = 0;
        themeId = 0;
        roomId = 0L;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer in) {
        in.putLong(seqId);
        in.putInt(resCode);
        PushHelper.marshallString(in,message);
        in.putInt(uid);
        in.putInt(themeId);
        in.putLong(roomId);
        return in;
    }

    @Override
    public int seq() {
        // The cast keeps only the low 32 bits of the 8-byte seqId; setSeq widens an int back, so
        // values set through it round-trip.
        return (int) seqId;
    }

    @Override
    public void setSeq(int s) {
        seqId = s;
    }

    @Override
    public int size() {
        // The fixed bytes are 8 seqId + 4 resCode + 4 uid + 4 themeId + 8 roomId = 28, plus the
        // encoded message.
        return 8 + 4 + PushHelper.calcStringMarshallSize(message) + 4 + 4 +
            8;
    }

    @Override
    public int uri() {
        return 7308;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Reads mirror marshall order; a short buffer is reported as InvalidProtocolData.
        try {
            seqId = in.getLong();
            resCode = in.getInt();
            message = PushHelper.readShortString(in);
            uid = in.getInt();
            themeId = in.getInt();
            roomId = in.getLong();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("PCS_UpdateThemeStatusAck seqId=").append(seqId).append(", themeId=").append(themeId)
            .append(", uid=").append(uid).append(", roomId=").append(roomId).toString();
    }
}
