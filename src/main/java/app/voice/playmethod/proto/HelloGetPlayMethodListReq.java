/*
 * Request carrying a sequence id and a room id plus a reserved string map, written and read in the
 * fixed order seqId, roomId, reserved. seq and setSeq expose seqId as the message sequence number.
 */
package app.voice.playmethod.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HelloGetPlayMethodListReq implements ProtoMessage {

    public int seqId;
    public long roomId;

    public Map<String, String> reserved = new HashMap<>();

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int size() {
        // The 12 bytes are the fixed fields, 4 for the int seqId and 8 for the long roomId; the
        // map adds its own encoded size.
        return PushHelper.calcMapMarshallSize(reserved) + 12;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(seqId);
        buffer.putLong(roomId);
        PushHelper.marshallMap(buffer, reserved, String.class);
        return buffer;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        // A buffer that ends early surfaces as InvalidProtocolData, and any field read before the
        // shortfall keeps its new value.
        try {
            seqId = buffer.getInt();
            roomId = buffer.getLong();
            PushHelper.unmarshallMap(buffer, reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 40595;
    }
}
