package app.lordanor;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * One role attribute of a game (its id, name and kind) with its options; in a user's role the
 * options hold only the chosen value.
 */
public class GameConfigItem implements Marshallable {
    public int id;
    public String name = "";
    public int type;
    public ArrayList<RoleAttrValue> values = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(id);
        PushHelper.marshallString(out, name);
        out.putInt(type);
        PushHelper.marshallCollection(out, values, RoleAttrValue.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        id = in.getInt();
        name = PushHelper.readShortString(in);
        type = in.getInt();
        PushHelper.unmarshallCollection(in, values, RoleAttrValue.class);
    }

    @Override
    public int size() {
        return 4 + PushHelper.calcStringMarshallSize(name) + 4 + PushHelper.calcCollectionMarshallSize(values);
    }

    @Override
    public String toString() {
        return "GameConfigItem{id=" + id + ", name='" + name + "', type=" + type + ", values=" + values + '}';
    }
}
