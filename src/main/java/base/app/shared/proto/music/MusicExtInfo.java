package base.app.shared.proto.music;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;
import net.renvatec.marshall.Marshallable;

/**
 * Extra fields of one music in a music list answer, by key (e.g. "label_list", the music's label
 * ids comma-joined). Layout: a length-prefixed string map.
 */
public final class MusicExtInfo implements Marshallable {
    public Map<String, String> extras = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        return PushHelper.marshallMap(out, this.extras, String.class);
    }

    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.extras);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        PushHelper.unmarshallMap(in, this.extras, String.class, String.class);
    }
}
