/*
 * Decodes a push carrying appId, roomId, an event end time, the current time, a gift type id, a
 * gift name and an image URL, in that exact order. It has no sequence number: seq() returns 0 and
 * setSeq ignores its argument. Encoding is not supported, so marshall and size throw
 * UnsupportedOperationException. toString quotes both strings.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomLimitedEndNotification implements ProtoMessage {
    public int appId;
    public long roomId;
    public long eventEndTime;
    public long nowTime;
    public int vgiftTypeId;
    public String vgiftName;
    public String imgUrl;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int seq() {
        // Always 0, because the payload carries no sequence field.
        return 0;
    }

    @Override
    public void setSeq(int seq) {
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    public String toString() {
        StringBuilder b = CommonUtils.newBuilderStr("PCS_RoomLimitedEndNotification{appId=").append(this.appId).append(", roomId=").append(this.roomId).append(", eventEndTime=").append(this.eventEndTime).append(", nowTime=").append(this.nowTime).append(", vgiftTypeid=").append(this.vgiftTypeId).append(", vgiftName='");
        CommonUtils.appendStrCharStr(b, this.vgiftName, '\'', ", imgUrl='");
        return CommonUtils.appendStrChars(b, this.imgUrl, '\'', '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.appId = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            this.eventEndTime = inByteBuffer.getLong();
            this.nowTime = inByteBuffer.getLong();
            this.vgiftTypeId = inByteBuffer.getInt();
            this.vgiftName = PushHelper.readShortString(inByteBuffer);
            // The two strings follow all the numeric fields, and reads happen strictly in order,
            // so inserting a field before them shifts where they are read from.
            this.imgUrl = PushHelper.readShortString(inByteBuffer);
        } catch (BufferUnderflowException e) {
            // Any short read, numeric or string, is reported as InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 772996;
    }
}
