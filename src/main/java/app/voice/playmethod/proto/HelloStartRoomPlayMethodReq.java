/*
 * Request carrying a room id and an integer playMethod code plus a reserved map, laid out as int
 * seqId, long roomId, int playMethod, then the map.
 */
package app.voice.playmethod.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HelloStartRoomPlayMethodReq implements ProtoMessage {

    public int seqId;
    public long roomId;
    public int playMethod;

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

        // 16 bytes of fixed fields: seqId 4 + roomId 8 + playMethod 4.
        return 16 + PushHelper.calcMapMarshallSize(reserved);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {

        // With no explicit null check here, a null buffer fails at this first put with a
        // NullPointerException.
        buffer.putInt(seqId);
        buffer.putLong(roomId);
        buffer.putInt(playMethod);
        PushHelper.marshallMap(buffer, reserved, String.class);
        return buffer;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {

        // A buffer that ends early becomes InvalidProtocolData, and fields read before that point
        // keep their new values.
        try {
            seqId = buffer.getInt();
            roomId = buffer.getLong();
            playMethod = buffer.getInt();
            PushHelper.unmarshallMap(buffer, reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 38291;
    }

}
