/*
 * Encodes and decodes a request to move a room to a target stage: a sequence id, a room id, a
 * target stage value and a string map. The three serialization methods must agree on field order
 * and byte widths.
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

public final class UndercoverStageChangeReq implements ProtoMessage {
    public int seqId;
    public long roomId;
    public int targetStage;
    public Map<String, String> reserved = new LinkedHashMap<>();

    /**
     * Needs size() bytes free in the buffer. Writes int, long, int, then the map, and returns the
     * same buffer.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(roomId);
        out.putInt(targetStage);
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
     * 16 = 4 (seqId) + 8 (roomId) + 4 (targetStage).
     */
    @Override
    public int size() {
        // seqId + roomId + targetStage
        return PushHelper.calcMapMarshallSize(reserved) + 16;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.appendAndFinish(StringBuilderHelper.startBuilder(" PCS_HelloRoomWhoIsUndercoverStageChangeReq{seqId=").append(seqId)
                .append(",roomId=").append(roomId).append(",targetStage=").append(targetStage).append(",reserved="), reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // Truncated input is turned into InvalidProtocolData. Any fields read before the failure
        // are left set.
        try {
            seqId = inByteBuffer.getInt();
            roomId = inByteBuffer.getLong();
            targetStage = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
            return;
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 87955;
    }
}
