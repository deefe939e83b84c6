package app.lordanor;

import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * One game role of a user: the game, the role's name, its attribute choices and the achievement
 * picture. Sent in role lists and in chat messages (as JSON).
 */
public class GameOpResult implements Marshallable {
    /** extras key of the achievement picture url, and of its kind (0 remote, 1 local, 2 default). */
    public static final String KEY_STANDINGS = "standings";
    public static final String KEY_STANDINGS_OPT = "standings_opt";

    public int gameId;
    public long roleId;
    public int configVersion;
    public String gameName = "";
    public String gameLogo = "";
    public String roleName = "";
    /** 1 when this role is the one shown on the profile. */
    public int displayStatus;
    public String achievementName = "";
    public ArrayList<GameConfigItem> roleAttrConfigs = new ArrayList<>();
    public Map<String, String> extras = new HashMap<>();

    public long getRoleId() {
        return roleId;
    }

    public String getAchievementUrl() {
        return extras == null ? null : extras.get(KEY_STANDINGS);
    }

    /** -1 when no achievement picture was set. */
    public int getAchievementType() {
        String opt = extras == null ? null : extras.get(KEY_STANDINGS_OPT);
        if (TextUtils.isEmpty(opt)) {
            return -1;
        }
        try {
            return Integer.parseInt(opt);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(gameId);
        out.putLong(roleId);
        out.putInt(configVersion);
        PushHelper.marshallString(out, gameName);
        PushHelper.marshallString(out, gameLogo);
        PushHelper.marshallString(out, roleName);
        out.putInt(displayStatus);
        PushHelper.marshallString(out, achievementName);
        PushHelper.marshallCollection(out, roleAttrConfigs, GameConfigItem.class);
        PushHelper.marshallMap(out, extras, String.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        gameId = in.getInt();
        roleId = in.getLong();
        configVersion = in.getInt();
        gameName = PushHelper.readShortString(in);
        gameLogo = PushHelper.readShortString(in);
        roleName = PushHelper.readShortString(in);
        displayStatus = in.getInt();
        achievementName = PushHelper.readShortString(in);
        PushHelper.unmarshallCollection(in, roleAttrConfigs, GameConfigItem.class);
        PushHelper.unmarshallMap(in, extras, String.class, String.class);
    }

    @Override
    public int size() {
        return 4 + 8 + 4 + PushHelper.calcStringMarshallSize(gameName) + PushHelper.calcStringMarshallSize(gameLogo)
                + PushHelper.calcStringMarshallSize(roleName) + 4 + PushHelper.calcStringMarshallSize(achievementName)
                + PushHelper.calcCollectionMarshallSize(roleAttrConfigs) + PushHelper.calcMapMarshallSize(extras);
    }

    @Override
    public String toString() {
        return "GameOpResult{gameId=" + gameId + ", roleId=" + roleId + ", configVersion=" + configVersion
                + ", gameName='" + gameName + "', roleName='" + roleName + "', displayStatus=" + displayStatus
                + ", roleAttrConfigs=" + roleAttrConfigs + ", extras=" + extras + '}';
    }
}
