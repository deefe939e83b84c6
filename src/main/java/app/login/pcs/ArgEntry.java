/*
 * Decodes one entry of a nested argument table: an int key, a name string and an int-to-string
 * extras map, read in that order. size adds 4 bytes for the key to the encoded lengths of the name
 * and the map.
 */
package app.login.pcs;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ArgEntry implements Marshallable {
    public Map<Integer, String> extras;
    public int key;
    public String name;

    public ArgEntry() {
        // Allocated here because unmarshall fills this map in place rather than assigning a new
        // one.
        this.extras = new HashMap();
    }

    @Override
    public int size() {
        return PushHelper.calcStringMarshallSize(this.name) + (0 + 4) + PushHelper.calcMapMarshallSize(this.extras);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.key = in.getInt();
        this.name = PushHelper.readShortString(in);
        PushHelper.unmarshallMap(in, this.extras, Integer.class, String.class);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        return null;
    }
}
