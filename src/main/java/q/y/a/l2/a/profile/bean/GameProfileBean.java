/*
 * Mutable data holder for a user's role in one game plus its config data, with a toString for
 * logs. Fields are public and set directly. The name strings and the attribute list start empty
 * rather than null, while cacheUrl starts null. configVersion and roleInfoVersion are separate
 * counters for config data and role info.
 */
package q.y.a.l2.a.profile.bean;

import java.util.ArrayList;

import app.util.CommonUtils;
import app.lordanor.GameConfigItem;

public class GameProfileBean {
    public int gameId;
    public long gameRoleId;

    public String gameName = "";
    public String gameIcon = "";
    public String gameRoleNick = "";
    public int configVersion;
    public long roleInfoVersion;

    public ArrayList<GameConfigItem> roleAttrConfigs = new ArrayList<>();

    public byte displayRole; // 档案显示状态
    public boolean isHideGame = false; // 默认是公开

    /**
     * Unlike the other strings, this one starts null and is passed to appendStrChar as it is.
     */
    public String cacheUrl;

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("GameProfileBean{gameId=")
                .append(gameId)
                .append(", gameRoleId=")
                .append(gameRoleId)
                .append(", gameName=\'");

        // Each call passes the field value, the quote that closes it and the label that opens the
        // next field, so the three name strings come out quoted.
        CommonUtils.appendStrCharStr(sb, gameName, '\'', ", gameIcon='");
        CommonUtils.appendStrCharStr(sb, gameIcon, '\'', ", gameRoleNick='");
        CommonUtils.appendStrCharStr(sb, gameRoleNick, '\'', ", configVersion=");
        // The numbers, the list, the byte and the flag are appended bare, without quotes.
        sb.append(configVersion)
        .append(", roleInfoVersion=")
        .append(roleInfoVersion)
        .append(", roleAttrConfigs=")
        .append(roleAttrConfigs)
        .append(", dispalyRole=")
        .append(displayRole)
        .append(", isHideGame=")
        .append(isHideGame)
        .append("\uff0cach")
        .append("Url=");
        return CommonUtils.appendStrChar(sb, cacheUrl, '}');
    }
}
