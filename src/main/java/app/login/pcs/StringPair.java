/*
 * Encodes an int code followed by a key string and a value string, in the same order for marshall
 * and unmarshall. size is 4 bytes for the code plus each string's encoded length.
 */
package app.login.pcs;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class StringPair implements Marshallable {
    /**
     * Written first, ahead of both strings.
     */
    public int code;
    public String key;
    public String value;

    @Override
    public ByteBuffer marshall(ByteBuffer buf) {
        buf.putInt(this.code);
        PushHelper.marshallString(buf, this.key);
        PushHelper.marshallString(buf, this.value);
        return buf;
    }

    @Override
    public int size() {
        return PushHelper.calcStringMarshallSize(this.value) + (PushHelper.calcStringMarshallSize(this.key) + (0 + 4));
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.code = in.getInt();
        this.key = PushHelper.readShortString(in);
        this.value = PushHelper.readShortString(in);
    }
}
