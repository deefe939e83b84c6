package app.lordanor;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * One option of a role attribute, e.g. one rank of a "rank" attribute.
 */
public class RoleAttrValue implements Marshallable {
    public int id;
    public String value = "";

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(id);
        PushHelper.marshallString(out, value);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        id = in.getInt();
        value = PushHelper.readShortString(in);
    }

    @Override
    public int size() {
        return 4 + PushHelper.calcStringMarshallSize(value);
    }

    @Override
    public String toString() {
        return "RoleAttrValue{id=" + id + ", value='" + value + "'}";
    }
}
