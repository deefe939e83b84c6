/*
 * Decodes a room-level-change push message from a ByteBuffer into public fields and prints them
 * for logs. Only reading is supported: marshall and size throw UnsupportedOperationException. seq
 * and setSeq read and write seqId, the same field that unmarshall fills.
 */
package app.gift.fullscreen.proto;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomLevelChangeNotification implements ProtoMessage {
    public int appId;
    public String imgUrl;
    public String msg;
    public long roomId;
    public int seqId;
    public int uid;
    public int displayTime;

    @Override
    public ByteBuffer marshall(ByteBuffer inByteBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // Fields are read in wire order (appId, seqId, roomId, uid, msg, imgUrl, displayTime),
        // which differs from declaration order. A buffer too short for a getInt or getLong throws
        // BufferUnderflowException, and this method passes it on as is rather than as
        // InvalidProtocolData.
        appId = inByteBuffer.getInt();
        seqId = inByteBuffer.getInt();
        roomId = inByteBuffer.getLong();
        uid = inByteBuffer.getInt();
        msg = PushHelper.readShortString(inByteBuffer);
        imgUrl = PushHelper.readShortString(inByteBuffer);
        displayTime = inByteBuffer.getInt();
    }

    @Override
    public int uri() {
        return 781188;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(
                "PCS_RoomLevelChangeNotification{appId=");
        sb.append(appId).append(", seqId=").append(seqId).append(", room_id=").append(roomId)
                .append(", uid=").append(uid).append(", msg='");
        sb.append(msg).append('\'').append(", img_url='").append(imgUrl).append('\'')
                .append(", display_time=").append(displayTime).append('}');
        return sb.toString();
    }

}
