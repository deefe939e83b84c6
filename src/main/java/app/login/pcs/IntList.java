/*
 * Wraps a list of ints as one marshallable unit so that it can be nested as a map value. All three
 * methods pass the whole list to PushHelper's collection helpers.
 */
package app.login.pcs;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class IntList implements Marshallable {
    /**
     * Must be non-null, because unmarshall fills it in place.
     */
    public List<Integer> values = new ArrayList();

    @Override
    public ByteBuffer marshall(ByteBuffer buf) {
        PushHelper.marshallCollection(buf, this.values, Integer.class);
        return buf;
    }

    @Override
    public int size() {
        return PushHelper.calcCollectionMarshallSize(this.values) + 0;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        PushHelper.unmarshallCollection(in, this.values, Integer.class);
    }
}
