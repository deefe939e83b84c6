/*
 * Top level of the argument table: an int-keyed map of ArgGroup values, each group holding its own
 * ArgEntry list. size and unmarshall both hand the whole map to PushHelper.
 */
package app.login.pcs;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ArgGroupMap implements Marshallable {
    /**
     * Non-null from the start, since unmarshall adds entries into this map.
     */
    public Map<Integer, ArgGroup> groups = new HashMap();

    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.groups) + 0;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        PushHelper.unmarshallMap(in, this.groups, Integer.class, ArgGroup.class);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        return null;
    }
}
