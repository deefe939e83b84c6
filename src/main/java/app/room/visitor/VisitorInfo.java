/*
 * One visitor entry made of a uid, the entry time as a long, a nested RoomInfo and a
 * string-to-string reserve map, encoded and decoded in that order. roomInfo writes, sizes and
 * reads itself inside this record, so its layout is part of this one and any change to RoomInfo
 * shifts where the map that follows begins.
 */
package app.room.visitor;

import com.yy.sdk.module.chatroom.RoomInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class VisitorInfo implements Marshallable {

    public int uid;
    public long enterRoomTime;
    /**
     * Preallocated because marshall, size and unmarshall call methods on it directly; setting it
     * to null makes each of them throw NullPointerException.
     */
    public RoomInfo roomInfo = new RoomInfo();
    public Map<String, String> reserve = new HashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.uid);
        out.putLong(this.enterRoomTime);
        this.roomInfo.marshall(out);
        PushHelper.marshallMap(out, this.reserve, String.class);
        return out;
    }

    public int size() {
        // 4 bytes for uid and 8 for enterRoomTime give 12, plus the nested room size and then the
        // map size.
        int size = 4 + 8 + this.roomInfo.size();
        return size + PushHelper.calcMapMarshallSize(this.reserve);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VisitorInfo{");
        sb.append("uid=").append(this.uid);
        sb.append(",enterRoomTime=").append(this.enterRoomTime);
        sb.append(",roomInfo=").append(this.roomInfo);
        sb.append(",reserve=");
        sb.append(this.reserve);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.uid = inByteBuffer.getInt();
            this.enterRoomTime = inByteBuffer.getLong();
            this.roomInfo.unmarshall(inByteBuffer);
            PushHelper.unmarshallMap(inByteBuffer, this.reserve, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
