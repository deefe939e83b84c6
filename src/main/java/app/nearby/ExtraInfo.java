/*
 * Record of a string key, an int code and a string-to-string map, used as the element type of
 * NearbyDataPack's item list. marshall, size and unmarshall walk the same three fields in the same
 * order, so a change to one must be mirrored in the other two.
 */
package app.nearby;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ExtraInfo implements Marshallable {

    public String key;
    public int code;
    public Map<String, String> extras = new HashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        PushHelper.marshallString(out, this.key);
        out.putInt(this.code);
        PushHelper.marshallMap(out, this.extras, String.class);
        return out;
    }

    public int size() {
        // The added 4 bytes are the code int; the string and map sizes come from the helpers that
        // also write them.
        int a = PushHelper.calcStringMarshallSize(this.key) + 4;
        return a + PushHelper.calcMapMarshallSize(this.extras);
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        this.key = PushHelper.readShortString(inByteBuffer);
        this.code = inByteBuffer.getInt();
        PushHelper.unmarshallMap(inByteBuffer, this.extras, String.class, String.class);
    }
}
