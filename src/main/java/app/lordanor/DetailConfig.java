package app.lordanor;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Role configuration of one game: the attributes a role can set, the longest role name allowed
 * and the version, which is compared with the server's to decide a refetch.
 */
public class DetailConfig implements Marshallable {
    public int gameId;
    public int version;
    public int nameMaxLength;
    public ArrayList<GameConfigItem> roleAttrConfigs = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(gameId);
        out.putInt(version);
        out.putInt(nameMaxLength);
        PushHelper.marshallCollection(out, roleAttrConfigs, GameConfigItem.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        gameId = in.getInt();
        version = in.getInt();
        nameMaxLength = in.getInt();
        PushHelper.unmarshallCollection(in, roleAttrConfigs, GameConfigItem.class);
    }

    @Override
    public int size() {
        return 4 + 4 + 4 + PushHelper.calcCollectionMarshallSize(roleAttrConfigs);
    }

    @Override
    public String toString() {
        return "DetailConfig{gameId=" + gameId + ", version=" + version + ", nameMaxLength=" + nameMaxLength
                + ", roleAttrConfigs=" + roleAttrConfigs + '}';
    }
}
