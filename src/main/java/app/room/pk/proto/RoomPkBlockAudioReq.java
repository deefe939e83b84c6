/*
 * Request made of a sequence number, a session id, a source room id and an int op, followed by a
 * string map. marshall writes seqId, sessionId, fromRoomId and op, then hands the map to
 * PushHelper. unmarshall reads the same sequence, so reordering either side misaligns every later
 * field. size adds the helper's measured map length to the 24 fixed bytes.
 */
package app.room.pk.proto;

import app.util.CommonUtils;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class RoomPkBlockAudioReq implements ProtoMessage {
    public long sessionId;
    public int op;
    public long fromRoomId;
    /**
     * A LinkedHashMap iterates in insertion order, so entries reach marshall and toString in the
     * order they were put.
     */
    public Map<String, String> reserved = new LinkedHashMap();
    public int seqId = 0;

    @Override
    public int size() {
        // Fixed part: 4 (seqId) + 8 (sessionId) + 8 (fromRoomId) + 4 (op) = 24. With an empty map,
        // the total is 24 plus whatever the helper counts for an empty map.
        return PushHelper.calcMapMarshallSize(this.reserved) + 24;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putLong(this.sessionId);
        out.putLong(this.fromRoomId);
        out.putInt(this.op);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int uri() {
        return 58771;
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
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.sessionId = inByteBuffer.getLong();
            this.fromRoomId = inByteBuffer.getLong();
            this.op = inByteBuffer.getInt();
            // The map is parsed only after the 24 fixed bytes have been consumed. An underflow
            // while reading it is turned into InvalidProtocolData by the catch below.
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_RoomPkBlockAudioReq{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",sessionId=");
        newBuilderStr.append(this.sessionId);
        newBuilderStr.append(",fromRoomId=");
        newBuilderStr.append(this.fromRoomId);
        newBuilderStr.append(",op=");
        newBuilderStr.append(this.op);
        newBuilderStr.append(",reserved=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.reserved, '}');
    }
}
