/*
 * Encodes and decodes a finish-talk request made of a sequence id, a room id and a string map.
 * marshall, unmarshall and size share one field order, and any change to one must be made to all
 * three.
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

public final class UndercoverFinishTalkReq implements ProtoMessage {
    public int seqId;
    public long roomId;
    public Map<String, String> reserved = new LinkedHashMap<>();

    /**
     * Writes an int, then a long, then the map into the given buffer, and returns that same
     * buffer. It needs size() bytes remaining.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(roomId);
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
     * 4 for the int plus 8 for the long gives the 12 added to the map's size.
     */
    @Override
    public int size() {
        // seqId + roomId
        return PushHelper.calcMapMarshallSize(reserved) + 12;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.appendAndFinish(StringBuilderHelper.startBuilder(" PCS_HelloRoomWhoIsUndercoverFinishTalkReq{seqId=").append(seqId)
                .append(",roomId=").append(roomId).append(",reserved="), reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // A buffer shorter than the fields is rethrown as InvalidProtocolData. A partial read
        // leaves the earlier fields updated.
        try {
            seqId = inByteBuffer.getInt();
            roomId = inByteBuffer.getLong();
            PushHelper.unmarshallMap(inByteBuffer, reserved, String.class, String.class);
            return;
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 88467;
    }
}
