/*
 * Encodes and decodes a request made of an int session id, a room id and a string map. The int
 * eventSessionId serves as the sequence number through seq and setSeq, so setting the sequence
 * overwrites that field. That field is also the first thing written on the wire. size reports 12
 * fixed bytes plus the map size.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class RoomPkMatchGetSwitchReq implements ProtoMessage {
    public Map<String, String> extraMap = new LinkedHashMap();
    public int eventSessionId;
    public long roomId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.eventSessionId);
        byteBuffer.putLong(this.roomId);
        PushHelper.marshallMap(byteBuffer, this.extraMap, String.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.eventSessionId;
    }

    @Override
    public void setSeq(int i) {
        this.eventSessionId = i;
    }

    @Override
    public int size() {
        // 12 = eventSessionId 4 + roomId 8.
        return PushHelper.calcMapMarshallSize(this.extraMap) + 12;
    }

    @Override
    public String toString() {
        // eventSessionId is printed under the label seqId.
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_RoomPkMatchGetSwitchReq{seqId=");
        newBuilderStr.append(this.eventSessionId);
        newBuilderStr.append(",roomid=");
        newBuilderStr.append(this.roomId);
        newBuilderStr.append(",reserved=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.eventSessionId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            // Map entries are decoded after the 12 fixed bytes, into the existing extraMap.
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A short buffer becomes InvalidProtocolData, with the fields read so far already
            // overwritten.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 46995;
    }
}
