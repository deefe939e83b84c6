/*
 * Display model for one room or user row; the guard medal getters choose between the medal's own
 * label and picture and the guard-group entries in its reserved map.
 */
package app.mainpage.data;

import android.net.Uri;
import android.text.TextUtils;

import app.dorvotor.proto.HelloListRoomUserInfo;
import app.login.dispatch.ProtoHelper;
import app.proto.playattr.msg.RoomPlayAttrInfo;

public class RoomUserItem {

    public boolean isSelected;

    public String title;
    public String subtitle;
    public String avatar;
    public String icon;
    public long uid;
    public byte gender;
    public String tag;
    public String guardLevel;
    public boolean isOnline;
    public String name;
    public HelloListRoomUserInfo medalInfo;

    public String cover;
    public int width;
    public int height;
    public Uri uri;
    public String link;

    public int rank = 0;
    public RoomPlayAttrInfo medal;

    /**
     * Empty when no medal is set; otherwise the medal's label name, which may itself be null.
     */
    public String getGuardBadgeText() {
        if (medal == null) {
            return "";
        }
        return medal.labelName;
    }

    /**
     * Returns the medal's own picture when it has a label or a picture, even if only the label is
     * set and the picture is empty; otherwise the guard-group picture, and only at guard level
     * "2". E.g. no label, no picture, a guard-group picture and level "1" give an empty string.
     */
    public String getGuardMedalPic() {
        if (medal == null) {
            return "";
        }
        String guardNewName = medal.reserved.get("guard_group_medal_name");
        String guardNewPic = medal.reserved.get("guard_group_medal_pic");
        String name = medal.labelName;
        String picUrl = medal.picUrl;

        if(!TextUtils.isEmpty(name) || !TextUtils.isEmpty(picUrl)) {
            return picUrl; //有新勋章
        }

        if (TextUtils.isEmpty(guardNewName) && TextUtils.isEmpty(guardNewPic)) {
            return "";
        }
        // guardLevel must be non-null whenever the medal carries guard-group data, or equals
        // throws.
        if (guardLevel.equals("2")) {
            return guardNewPic;
        } else {
            return "";
        }
    }

    /**
     * Same choice as getGuardMedalPic but returns names: the medal's own label when it has a label
     * or picture, else the guard-group name at level "2", else empty.
     */
    public String getGuardMedalName() {
        if (medal == null) {
            return "";
        }

        String guardNewName = medal.reserved.get("guard_group_medal_name");
        String guardNewPic = medal.reserved.get("guard_group_medal_pic");
        String name = medal.labelName;
        String picUrl = medal.picUrl;

        if(!TextUtils.isEmpty(name) || !TextUtils.isEmpty(picUrl)) {
            return name; //有新勋章
        }

        if (TextUtils.isEmpty(guardNewName) && TextUtils.isEmpty(guardNewPic)) {
            return "";
        }
        if (guardLevel.equals("2")) {
            return guardNewName;
        } else {
            return "";
        }
    }

    /**
     * The row view's names for two fields RoomItemAdapter.buildRoomItem reuses: rid is the list
     * position (width; the click listener hands it on as the position to report), avatarUrl the
     * owner's head icon URL (title).
     */
    public int getRid() {
        return width;
    }

    public String getAvatarUrl() {
        return title;
    }
}
