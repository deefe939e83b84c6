/*
 * Holds the final display data for one whitelist user: uid, avatar URL, nickname, helloId and
 * follower count. The constructor first passes the three strings, each with its name, to
 * CommonUtils.checkSixArgs.
 */
package app.room.whitelist;

import app.util.CommonUtils;

import kotlin.Metadata;

@Metadata
public class WhiteListItem {

    public final int           uid;

    public final String avatarUrl;

    public final String nickName;

    public final String helloId;

    public final int           followNum;

    public WhiteListItem(int uid, String avatarUrl, String nickName, String helloId, int followNum) {
        CommonUtils.checkSixArgs(avatarUrl, "avatarUrl", nickName, "nickName", helloId, "helloId");
        this.uid = uid;
        this.avatarUrl = avatarUrl;
        this.nickName = nickName;
        this.helloId = helloId;
        this.followNum = followNum;
    }
}
