/*
 * Notification decoded from a buffer as appId and seqId ints, a msg string, then an optional type,
 * roomId and string-to-string extInfo map. Only unmarshall decodes data; marshall and size do not
 * encode anything. toString quotes msg and appends extInfo through CommonUtils helpers.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomBroadcastNotification implements ProtoMessage {
    public int appId;
    public int seqId;
    public String msg;
    public int type;
    public long roomId;
    /**
     * Starts empty, and unmarshall adds to it only when bytes remain after roomId.
     */
    public Map<String, String> extInfo = new HashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        return null;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        return 0;
    }

    public String toString() {
        StringBuilder b = CommonUtils.newBuilderStr("PCS_RoomBroadcastNotification{appId=").append(this.appId).append(", seqId=").append(this.seqId).append(", msg='");
        CommonUtils.appendStrCharStr(b, this.msg, '\'', ", type=");
        b.append(this.type);
        b.append(", roomId=").append(this.roomId).append(", extInfo=");
        return CommonUtils.mapToStringBuilder(b, this.extInfo, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.appId = inByteBuffer.getInt();
            this.seqId = inByteBuffer.getInt();
            this.msg = PushHelper.readShortString(inByteBuffer);
            // Each trailing field is read only if bytes remain, so a payload that stops after msg,
            // type or roomId still decodes. The fields after that point keep their defaults: for
            // example, a payload ending after type leaves roomId at 0 and extInfo empty.
            if (inByteBuffer.remaining() > 0) {
                this.type = inByteBuffer.getInt();
            }
            // If 1 to 7 bytes remain here, getLong underflows and the catch below reports it as
            // InvalidProtocolData.
            if (inByteBuffer.remaining() > 0) {
                this.roomId = inByteBuffer.getLong();
            }
            if (inByteBuffer.remaining() > 0) {
                PushHelper.unmarshallMap(inByteBuffer, this.extInfo, String.class, String.class);
            }
        } catch (BufferUnderflowException xe) {
            throw new InvalidProtocolData(xe);
        }
    }

    @Override
    public int uri() {
        return 740484;
    }
}
