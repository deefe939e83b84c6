/*
 * Carries the reply to a room PK invite: sequence id, session id, the inviting room id, a result
 * code and a string map, encoded to and decoded from a ByteBuffer. marshall and unmarshall use the
 * same field order. size adds 24 fixed bytes to the map size that the helper computes, so all
 * three methods must change together.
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

public class RoomPkInviteRes implements ProtoMessage {
    public long fromRoomId;
    public int resCode;
    public int seqId;
    public long sessionId;
    public Map<String, String> extraMap = new HashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.sessionId);
        byteBuffer.putLong(this.fromRoomId);
        byteBuffer.putInt(this.resCode);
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
        // 24 = seqId 4 + sessionId 8 + fromRoomId 8 + resCode 4.
        return PushHelper.calcMapMarshallSize(this.extraMap) + 24;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("PCS_RoomPkInviteRes{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(", sessionId=");
        newBuilderStr.append(this.sessionId);
        newBuilderStr.append(", fromRoomId=");
        newBuilderStr.append(this.fromRoomId);
        newBuilderStr.append(", resCode=");
        newBuilderStr.append(this.resCode);
        // The map is labelled reserved in the log text even though the field is extraMap.
        newBuilderStr.append(", reserved=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.sessionId = byteBuffer.getLong();
            this.fromRoomId = byteBuffer.getLong();
            this.resCode = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 43923;
    }
}
