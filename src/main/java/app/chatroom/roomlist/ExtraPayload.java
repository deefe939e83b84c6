/*
 * Carries a key, a value and a string map over a binary protocol, encoded and decoded through
 * PushHelper's codec helpers.
 */
package app.chatroom.roomlist;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ExtraPayload implements Marshallable {

    public String key;
    public String value;
    public Map<String, String> extras = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.getInt();
        PushHelper.marshallString(out,key);
        PushHelper.marshallString(out,value);
        PushHelper.marshallMap(out,extras,String.class);
        return null;
    }

    @Override
    public int size() {
        // The 4 counts the leading int that unmarshall skips before the key; the total must equal
        // the number of bytes the fields take on the wire.
        return 4 + PushHelper.calcStringMarshallSize(key) + PushHelper.calcStringMarshallSize(value)
                + PushHelper.calcMapMarshallSize(extras);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        in.getInt();
        key = PushHelper.readShortString(in);
        value = PushHelper.readShortString(in);
        // Decoded entries go into the existing extras map passed in, so the field itself is never
        // replaced.
        PushHelper.unmarshallMap(in,extras,String.class,String.class);
    }
}
