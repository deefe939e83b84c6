/*
 * Builds a noble-user notice from a room notify's extra map plus the user's noble entity. The
 * constructor parses ids and a flag mask from the map, takes the avatar URL from the notify's
 * message and stamps the creation time. When no animation text was sent, it falls back to the
 * noble privilege text.
 */
package app.roominfo;

import android.text.TextUtils;

import q.y.a.nobleui.NobleDisplayConfig;
import app.download2.StringUtils;
import app.room.common.RoomCommonNotify;

import com.yy.huanju.noble.impl.NobleLevelDataSource;
import com.yy.huanju.noble.impl.UserNobleEntity;

import java.util.regex.Pattern;

import app.apm.util.AppUtils2;

public class NobleNotifyMessage {
    public String animationAvg;
    public String avatarUrl;
    public int fromUid;
    public boolean showBadge;
    public boolean showEntrance;
    public boolean showGlow;
    public long timestamp;
    public int uid;
    public int nobleLevel;
    public String roomName;
    public String userName;

    public NobleNotifyMessage(RoomCommonNotify roomCommonNotify, UserNobleEntity userNobleEntity) {
        String mapExtraValue = roomCommonNotify.getMapExtraValue("uid");
        String mapExtraValue2 = roomCommonNotify.getMapExtraValue("from_uid");
        int nobleNotify = AppUtils2.parseIntOrDefault(roomCommonNotify.getMapExtraValue("nobleNotify"), 0);
        String mapExtraValue3 = roomCommonNotify.getMapExtraValue("user_name");
        String mapExtraValue4 = roomCommonNotify.getMapExtraValue("room_name");
        String mapExtraValue5 = roomCommonNotify.getMapExtraValue("animation_avg");
        Pattern pattern = StringUtils.NUMERIC_PATTERN;
        // Ids are parsed as long and then narrowed to int, so an unsigned value such as 4294967295
        // becomes -1.
        this.uid = (int) AppUtils2.parseLongOrDefault(mapExtraValue, 0L);
        this.fromUid = (int) AppUtils2.parseLongOrDefault(mapExtraValue2, 0L);
        this.timestamp = System.currentTimeMillis();
        this.nobleLevel = userNobleEntity.nobleLevel;
        this.roomName = mapExtraValue4;
        this.userName = mapExtraValue3;
        this.avatarUrl = roomCommonNotify.message;
        if (TextUtils.isEmpty(mapExtraValue5)) {
            // Looks up the privilege item for the user's level with the fixed arguments 4 and 0; a
            // missing item leaves the text empty.
            NobleDisplayConfig privilegeItem = NobleLevelDataSource.getInstance().getPrivilegeItem(userNobleEntity.nobleLevel, 4, 0);
            mapExtraValue5 = privilegeItem == null ? "" : privilegeItem.text;
        }
        this.animationAvg = mapExtraValue5;
        // A mask of zero or less, including the parse default of 0, returns here and leaves all
        // three show flags false.
        if (nobleNotify <= 0) {
            return;
        }
        this.showEntrance = StringUtils.isBitSet(nobleNotify, 0);
        this.showBadge = StringUtils.isBitSet(nobleNotify, 1);
        this.showGlow = StringUtils.isBitSet(nobleNotify, 2);
    }
}
