/*
 * Encodes and decodes a prepare request for a room: a sequence id, a room id, a user operation
 * code and a string map. The byte order is fixed by marshall, and unmarshall and size must mirror
 * it.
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

public final class UndercoverUserPrepareReq implements ProtoMessage {
    public int seqId;
    public long roomId;
    public int userOp;
    public Map<String, String> reserved = new LinkedHashMap<>();

    /**
     * Returns the buffer it was given, after writing int, long, int and the map. At least size()
     * bytes must remain.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(roomId);
        out.putInt(userOp);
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
     * 4 + 8 + 4 = 16 fixed bytes come before the map.
     */
    @Override
    public int size() {
        // seqId + roomId + userOp
        return PushHelper.calcMapMarshallSize(reserved) + 16;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.appendAndFinish(StringBuilderHelper.startBuilder(" PCS_HelloRoomWhoIsUndercoverUserPrepareReq{seqId=").append(seqId)
                .append(",roomId=").append(roomId).append(",userOp=").append(userOp).append(",reserved="), reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // A buffer that runs out is rethrown as InvalidProtocolData. Already-read fields keep
        // their values.
        try {
            seqId = inByteBuffer.getInt();
            roomId = inByteBuffer.getLong();
            userOp = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
            return;
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 87443;
    }
}
