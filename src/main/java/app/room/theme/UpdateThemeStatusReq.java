/*
 * Asks for a theme's status string to be set for a user, theme and room. On the wire uid comes
 * before themeId, the reverse of the field declarations, and size, marshall and unmarshall must
 * keep that order in step. themeStatus is the only variable-length field and comes last.
 */
package app.room.theme;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UpdateThemeStatusReq implements ProtoMessage {
    public long seqId;
    public int themeId;
    public int uid;
    public long roomId;
    public String themeStatus;

    public UpdateThemeStatusReq() {
        seqId = 0L;
        themeId = 0;
        uid = 0;
        roomId = 0L;
        // Empty rather than null, so a request whose status was never set still encodes and sizes
        // a string.
        themeStatus = "";
    }

    @Override
    public ByteBuffer marshall(ByteBuffer in) {
        in.putLong(seqId);
        in.putInt(uid);
        in.putInt(themeId);
        in.putLong(roomId);
        PushHelper.marshallString(in, themeStatus);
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
        // 8 seqId + 4 uid + 4 themeId + 8 roomId = 24 fixed bytes, followed by the encoded status.
        return 8 + 4 + 4 + 8 + PushHelper.calcStringMarshallSize(themeStatus);
    }

    @Override
    public int uri() {
        return 7052;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Order must stay seqId, uid, themeId, roomId, status to match marshall; swapping uid and
        // themeId would still decode, but it would mix up the two ints.
        try {
            seqId = in.getLong();
            uid = in.getInt();
            themeId = in.getInt();
            roomId = in.getLong();
            themeStatus = PushHelper.readShortString(in);
        } catch (BufferUnderflowException ex) {
            throw CommonUtils.buildInvalidProtocol(ex, ex);
        }
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("PCS_UpdateThemeStatusReq seqId=").append(seqId).append(", themeId=").append(themeId)
            .append(", uid=").append(uid).append(", roomId=").append(roomId).append(", themeStatus=").append(themeStatus).toString();
    }
}
