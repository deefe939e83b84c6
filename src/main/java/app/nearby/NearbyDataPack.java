/*
 * Container pairing a string key and int code with a list of ExtraInfo items and a
 * string-to-string map. marshall, size and unmarshall all walk key, code, items and extras in that
 * order, so the three methods must stay aligned whenever a field changes.
 */
package app.nearby;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class NearbyDataPack implements Marshallable {

    public String key;
    public int code;
    public List<ExtraInfo> items = new ArrayList();
    public Map<String, String> extras = new HashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        PushHelper.marshallString(out, this.key);
        out.putInt(this.code);
        PushHelper.marshallCollection(out, this.items, ExtraInfo.class);
        PushHelper.marshallMap(out, this.extras, String.class);
        return out;
    }

    public int size() {
        // The 4 bytes are the code int that sits between the key and the item list.
        int a = PushHelper.calcStringMarshallSize(this.key) + 4;
        a += PushHelper.calcCollectionMarshallSize(this.items);
        return a + PushHelper.calcMapMarshallSize(this.extras);
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        this.key = PushHelper.readShortString(inByteBuffer);
        this.code = inByteBuffer.getInt();
        PushHelper.unmarshallCollection(inByteBuffer, this.items, ExtraInfo.class);
        PushHelper.unmarshallMap(inByteBuffer, this.extras, String.class, String.class);
    }
}
