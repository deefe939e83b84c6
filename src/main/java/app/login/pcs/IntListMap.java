/*
 * Maps int keys to IntList values, and marshals, measures and decodes the whole map through
 * PushHelper, with each value handled as an IntList.
 */
package app.login.pcs;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class IntListMap implements Marshallable {
    public Map<Integer, IntList> listsByKey = null;

    public IntListMap() {
        // Replaces the null initializer with a real map, because unmarshall adds into it rather
        // than assigning one.
        this.listsByKey = new HashMap();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buf) {
        PushHelper.marshallMap(buf, this.listsByKey, IntList.class);
        return buf;
    }

    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.listsByKey) + 0;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        PushHelper.unmarshallMap(in, this.listsByKey, Integer.class, IntList.class);
    }
}
