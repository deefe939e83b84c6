package app.lordanor;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * A player found by the game partner search: profile, the room the player is in (0 for none), the
 * role attributes and extras such as "signature".
 */
public class GamePartnerInfo implements Marshallable {
    public int uid;
    public String nickName = "";
    public String avatarUrl = "";
    public int gender;
    /** The birthday, as DateUtils2.getAgeFromBirthday takes it. */
    public int age;
    public long roomId;
    public ArrayList<GameConfigItem> configItems = new ArrayList<>();
    public Map<String, String> extras = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(uid);
        PushHelper.marshallString(out, nickName);
        PushHelper.marshallString(out, avatarUrl);
        out.putInt(gender);
        out.putInt(age);
        out.putLong(roomId);
        PushHelper.marshallCollection(out, configItems, GameConfigItem.class);
        PushHelper.marshallMap(out, extras, String.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        uid = in.getInt();
        nickName = PushHelper.readShortString(in);
        avatarUrl = PushHelper.readShortString(in);
        gender = in.getInt();
        age = in.getInt();
        roomId = in.getLong();
        PushHelper.unmarshallCollection(in, configItems, GameConfigItem.class);
        PushHelper.unmarshallMap(in, extras, String.class, String.class);
    }

    @Override
    public int size() {
        return 4 + PushHelper.calcStringMarshallSize(nickName) + PushHelper.calcStringMarshallSize(avatarUrl)
                + 4 + 4 + 8 + PushHelper.calcCollectionMarshallSize(configItems) + PushHelper.calcMapMarshallSize(extras);
    }

    @Override
    public String toString() {
        return "GamePartnerInfo{uid=" + uid + ", nickName='" + nickName + "', roomId=" + roomId + '}';
    }
}
