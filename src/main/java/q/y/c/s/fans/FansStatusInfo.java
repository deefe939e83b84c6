/*
 * One fan-status entry that is encoded and decoded on its own as a Marshallable, not as a full
 * message. It has no seq or uri, only marshall, unmarshall and size, working over uid, type, flag,
 * count and a string map.
 */
package q.y.c.s.fans;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class FansStatusInfo implements Marshallable {

    public int uid;
    public int type;
    public short flag;
    public int count;
    public Map<String, String> extras = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(uid);
        out.putInt(type);
        out.putShort(flag);
        out.putInt(this.count);
        PushHelper.marshallMap(out, extras, String.class);
        return out;
    }

    @Override
    public int size() {
        // 4+4+2+4 = 14 fixed bytes, with the short flag taking 2, plus the size of the extras map.
        return 4 + 4 + 2 + 4 + PushHelper.calcMapMarshallSize(extras);
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            uid = inByteBuffer.getInt();
            type = inByteBuffer.getInt();
            flag = inByteBuffer.getShort();
            count = inByteBuffer.getInt();
            // Both the key and value classes are String, matching the String map that marshall
            // writes.
            PushHelper.unmarshallMap(inByteBuffer, extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
