/*
 * Encodes and decodes a match request made of a sequence id, a match id, a room id and a string
 * map. marshall writes seqId, matchId, roomId and then the map, and unmarshall reads them back the
 * same way. size reports 16 fixed bytes (4 + 4 + 8) plus whatever the helper computes for the map.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomPkMatchReq implements ProtoMessage {
    public int matchId;
    public int seqId;
    public long roomId;
    public Map<String, String> extraMap = new HashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        // matchId precedes roomId, so the long roomId starts at byte offset 8 of the message.
        byteBuffer.putInt(this.matchId);
        byteBuffer.putLong(this.roomId);
        PushHelper.marshallMap(byteBuffer, this.extraMap, String.class);
        return byteBuffer;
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
        // 16 = seqId 4 + matchId 4 + roomId 8.
        return PushHelper.calcMapMarshallSize(this.extraMap) + 16;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("PCS_RoomPkMatchReq{seqid=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(", matchid=");
        newBuilderStr.append(this.matchId);
        newBuilderStr.append(", roomid=");
        newBuilderStr.append(this.roomId);
        newBuilderStr.append(", reserved=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.matchId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            // The map is read only after the 16 fixed bytes, matching its last position in
            // marshall.
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Any underflow, including one inside the fixed fields, is reported as
            // InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 42131;
    }
}
