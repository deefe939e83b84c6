/*
 * Encodes and decodes the reply to a prepare request: a sequence id, a result code and a string
 * map, with one byte order shared by marshall, unmarshall and size.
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

public final class UndercoverUserPrepareRes implements ProtoMessage {
    public int seqId;
    public int rescode;
    public Map<String, String> reserved = new LinkedHashMap<>();

    /**
     * Two 4-byte ints and then the map go into the caller's buffer. This fails with
     * BufferOverflowException if fewer than size() bytes remain.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(rescode);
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
     * 8 bytes for the two ints, added to the map's encoded size.
     */
    @Override
    public int size() {
        // seqId + rescode
        return PushHelper.calcMapMarshallSize(reserved) + 8;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.appendAndFinish(StringBuilderHelper.startBuilder(" PCS_HelloRoomWhoIsUndercoverUserPrepareRes{seqId=").append(seqId)
                .append(",rescode=").append(rescode).append(",reserved="), reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // Underflow from a short buffer is reported as InvalidProtocolData. Fields read before the
        // failure stay set.
        try {
            seqId = inByteBuffer.getInt();
            rescode = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, reserved, String.class, String.class);
            return;
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 87699;
    }
}
