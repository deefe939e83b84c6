/*
 * Request updating a room's attributes. uid, seqId and roomId come first as fixed fields. They are
 * followed by a map of short keys to string values and a map of string extras, each encoded by
 * PushHelper. Both maps start empty, marshall and unmarshall handle them in the same order, and
 * unmarshall fills them in place.
 */
package app.room.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HelloUpdateRoomAttrReq implements ProtoMessage {
    public int uid = 0;
    public int seqId = 0;
    public long roomId = 0;
    public HashMap<Short, String> attrMap = new HashMap<>();
    public Map<String, String> clientExtras = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.uid);
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        PushHelper.marshallMap(byteBuffer, this.attrMap, String.class);
        PushHelper.marshallMap(byteBuffer, this.clientExtras, String.class);
        return byteBuffer;
    }

    @Override
    public int uri() {
        return 1417;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // 16 is uid 4 + seqId 4 + roomId 8. The encoded sizes of both maps are added on top so the
        // buffer fits everything marshall writes.
        return PushHelper.calcMapMarshallSize(this.clientExtras) + PushHelper.calcMapMarshallSize(this.attrMap) + 16;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // The maps are decoded in the order marshall wrote them. Underflow is printed and then
        // rethrown as InvalidProtocolData.
        try {
            this.uid = byteBuffer.getInt();
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            PushHelper.unmarshallMap(byteBuffer, this.attrMap, Short.class, String.class);
            PushHelper.unmarshallMap(byteBuffer, this.clientExtras, String.class, String.class);
        } catch (BufferUnderflowException e){
            e.printStackTrace();
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        StringBuilder sb2 =  CommonUtils.newBuilderStr("PCS_HelloUpdateRoomAttrReq ");
        sb2.append("uid:");
        sb2.append(this.uid & 0xFFFFFFFFL);
        sb2.append(", seqId:");
        sb2.append(this.seqId);
        sb2.append(", room_id:");
        sb2.append(this.roomId);
        sb2.append(", map:");
        // Builds the attribute list by hand as "key = k value = v," entries, with a comma after
        // each one including the last. clientExtras, by contrast, is printed with the map's own
        // toString.
        StringBuilder builder = new StringBuilder();
        for (Short key : this.attrMap.keySet()) {
            builder.append("key = ");
            builder.append(key);
            builder.append(" value = ");
            builder.append(this.attrMap.get(key));
            builder.append(",");
        }
        sb2.append(builder.toString());
        sb2.append(", clientExtras:");
        sb2.append(this.clientExtras);
        return sb2.toString();
    }
}
