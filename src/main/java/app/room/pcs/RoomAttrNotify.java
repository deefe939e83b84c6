/*
 * Notice of a room's attributes. unmarshall reads seqId, then roomId, then a map from short keys
 * to string values, and fills the map that the constructor creates. size counts 12 fixed bytes
 * plus the map's encoded size.
 */
package app.room.pcs;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomAttrNotify implements ProtoMessage {

    public Map<Short, String> roomAttr;
    public long roomId;
    public int seqId;

    public RoomAttrNotify() {
        roomAttr = new HashMap<Short, String>();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        return null;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int n) {
        seqId = n;
    }

    @Override
    public int size() {
        // 12 = 4 seqId + 8 roomId.
        return 12 + PushHelper.calcMapMarshallSize(this.roomAttr);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newStringBuilder("seqId:");
        stringBuilder.append(seqId);
        stringBuilder.append(", room_id:");
        stringBuilder.append(roomId);
        stringBuilder.append(", room_attr:");
        // Prints every map entry through the map's own toString.
        stringBuilder.append(roomAttr);
        return stringBuilder.toString();
    }

    @Override
    public int uri() {
        return 77705;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        seqId = byteBuffer.getInt();
        roomId = byteBuffer.getLong();
        // Entries are added to the existing roomAttr, which must be non-null; the constructor
        // makes sure of that.
        PushHelper.unmarshallMap(byteBuffer, roomAttr, Short.class, String.class);
    }
}
