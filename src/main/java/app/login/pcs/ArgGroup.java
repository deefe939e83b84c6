/*
 * Decodes a named group of ArgEntry items: the name string comes first, then a collection of
 * ArgEntry elements, each carrying its own key, name and extras map.
 */
package app.login.pcs;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ArgGroup implements Marshallable {
    public String name;
    /**
     * Initialised at declaration so that unmarshall has a non-null list to fill.
     */
    public List<ArgEntry> entries = new ArrayList();

    @Override
    public int size() {
        return PushHelper.calcStringMarshallSize(this.name) + 0 + PushHelper.calcCollectionMarshallSize(this.entries);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.name = PushHelper.readShortString(in);
        PushHelper.unmarshallCollection(in, this.entries, ArgEntry.class);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        return null;
    }
}
