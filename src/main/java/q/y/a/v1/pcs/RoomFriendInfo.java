/*
 * One friend entry in the friend-in-room response: a 4-byte uid followed by a string-to-string
 * extras map encoded by PushHelper. size adds 4 for the uid to the map's encoded size, matching
 * what marshall writes.
 */
package q.y.a.v1.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class RoomFriendInfo implements Marshallable {
    public Map<String, String> extras = new HashMap();
    public int uid;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.uid);
        PushHelper.marshallMap(out, this.extras, String.class);
        return out;
    }

    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.extras) + 4;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            // Underflow while reading the uid or the map is rethrown as InvalidProtocolData, the
            // exception unmarshall declares.
            this.uid = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
