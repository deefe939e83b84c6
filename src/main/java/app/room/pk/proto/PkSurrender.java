/*
 * Encodes and decodes a message holding a sequence number, a session id, the sender's room id and
 * a string map that keeps insertion order. marshall, unmarshall and size share one layout, and seq
 * and setSeq expose seqId through ProtoMessage.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

public final class PkSurrender implements ProtoMessage {
    /**
     * A LinkedHashMap, so entries iterate in the order they were put; it starts empty.
     */
    public Map<String, String> reserved = new LinkedHashMap();
    public int seqId;
    public long sessionId;

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int sq) {
        this.seqId = sq;
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 45203;
    }

    /**
     * Declared below uri but written third on the wire, after sessionId.
     */
    public long fromRoomId;

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        // Order is seqId, sessionId, fromRoomId, reserved; unmarshall reads the same order, and
        // any change must be made in both places and in size.
        out.putInt(this.seqId);
        out.putLong(this.sessionId);
        out.putLong(this.fromRoomId);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            // Running out of bytes at any read is reported as InvalidProtocolData, and earlier
            // fields keep what they read.
            this.seqId = inByteBuffer.getInt();
            this.sessionId = inByteBuffer.getLong();
            this.fromRoomId = inByteBuffer.getLong();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // 20 = seqId 4 + sessionId 8 + fromRoomId 8.
        return PushHelper.calcMapMarshallSize(this.reserved) + 20;
    }

    public String toString() {
        StringBuilder localStringBuilder1 = CommonUtils.newBuilderStr(" PCS_RoomPkSurrender{seqId=");
        localStringBuilder1.append(this.seqId);
        localStringBuilder1.append(",sessionId=");
        localStringBuilder1.append(this.sessionId);
        localStringBuilder1.append(",fromRoomId=");
        localStringBuilder1.append(this.fromRoomId);
        localStringBuilder1.append(",reserved=");
        return CommonUtils.mapToStringBuilder(localStringBuilder1, this.reserved, '}');
    }
}
