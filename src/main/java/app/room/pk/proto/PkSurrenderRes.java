/*
 * Encodes and decodes a reply holding a sequence number, a session id, an int result code and a
 * string map kept in insertion order. marshall and unmarshall walk the same layout, and size
 * reports the bytes marshall writes.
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

public final class PkSurrenderRes implements ProtoMessage {
    public int seqId;
    public Map<String, String> reserved = new LinkedHashMap();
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
        return 45459;
    }

    /**
     * The result code goes on the wire between sessionId and the map, not at its declared
     * position.
     */
    public int rescode;

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        // Layout is seqId 4, sessionId 8, rescode 4, then the reserved map; unmarshall must mirror
        // it.
        out.putInt(this.seqId);
        out.putLong(this.sessionId);
        out.putInt(this.rescode);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            // A short buffer throws InvalidProtocolData wrapping the underflow, and fields read
            // before it keep their new values.
            this.seqId = inByteBuffer.getInt();
            this.sessionId = inByteBuffer.getLong();
            this.rescode = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // 16 = 4 + 8 + 4 fixed bytes, so an empty map yields 16 plus calcMapMarshallSize of that
        // empty map.
        return PushHelper.calcMapMarshallSize(this.reserved) + 16;
    }

    public String toString() {
        // The label begins with a space, and fields are joined by commas without spaces.
        StringBuilder localStringBuilder1 = CommonUtils.newBuilderStr(" PCS_RoomPkSurrenderRes{seqId=");
        localStringBuilder1.append(this.seqId);
        localStringBuilder1.append(",sessionId=");
        localStringBuilder1.append(this.sessionId);
        localStringBuilder1.append(",rescode=");
        localStringBuilder1.append(this.rescode);
        localStringBuilder1.append(",reserved=");
        return CommonUtils.mapToStringBuilder(localStringBuilder1, this.reserved, '}');
    }
}
