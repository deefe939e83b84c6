/*
 * Marshallable wrapper around a list of StringMapRecord entries. marshall, size and unmarshall all
 * delegate to PushHelper collection helpers over the same items list, and the element class is
 * passed where entries are written or created.
 */
package app.logging;

import app.buddy.remark.StringMapRecord;
import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PacketList implements Marshallable {
    /**
     * Starts empty, so marshall and size can be called before any entry is added.
     */
    public ArrayList<StringMapRecord> items = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        return PushHelper.marshallCollection(byteBuffer, items, StringMapRecord.class);
    }

    @Override
    public int size() {
        return PushHelper.calcCollectionMarshallSize(items);
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        PushHelper.unmarshallCollection(byteBuffer, items, StringMapRecord.class);
    }
}
