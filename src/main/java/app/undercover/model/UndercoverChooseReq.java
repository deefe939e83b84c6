/*
 * Encodes and decodes a choose request: a sequence id, a room id, a chosen mic value and a string
 * map, in one fixed byte order. marshall, unmarshall and size must list the same fields in the
 * same order, or every later field is misread.
 */
package app.undercover.model;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.common.text.StringBuilderHelper;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class UndercoverChooseReq implements ProtoMessage {
    public int seqId;
    public long roomId;
    public int chooseMic;
    public Map<String, String> reserved = new LinkedHashMap<>();

    /**
     * Writes into the caller's buffer and returns it. The buffer needs at least size() bytes
     * remaining, or ByteBuffer.put throws BufferOverflowException.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(roomId);
        out.putInt(chooseMic);
        PushHelper.marshallMap(out, reserved, String.class);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    /**
     * The constant is 4 + 8 + 4 = 16 bytes for the int, long and int written before the map.
     */
    @Override
    public int size() {
        // seqId + roomId + chooseMic
        return PushHelper.calcMapMarshallSize(reserved) + 16;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.appendAndFinish(StringBuilderHelper.startBuilder(" PCS_HelloRoomWhoIsUndercoverChooseReq{seqId=").append(seqId).append(",roomId=")
                .append(roomId).append(",chooseMic=").append(chooseMic).append(",reserved="), reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // A buffer that ends early is reported as InvalidProtocolData. Fields read before the
        // shortfall keep their new values.
        try {
            seqId = inByteBuffer.getInt();
            roomId = inByteBuffer.getLong();
            chooseMic = inByteBuffer.getInt();
            // Decodes into the map instance this object already holds rather than assigning a new
            // one.
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
            return;
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    /**
     * Fixed type code for every instance, whatever the field values.
     */
    @Override
    public int uri() {
        return 88979;
    }
}
