/*
 * Plain holder for one friend-request row: sender uid and name, message, handled and read flags,
 * shown flag, type, common-friend count, closeness level, timestamp and source.
 */
package app.contact.model;

import androidx.annotation.NonNull;

/**
 * FriendRequestData 是好友申请的 model 类
 */
public class FriendRequestData {
    public int uid;

    public String name;

    public String leaveMsg;

    public int hasHandled;

    public int isReaded;

    public boolean hasShown;

    public int type;

    // 共同好友个数
    public int numOfCommonFriends;

    // 亲密度
    public int bosomLevel;

    public long timestamp;

    // 好友申请来源
    public int sourceType;

    @NonNull
    @Override
    public String toString() {
        // Labels keep an m prefix for most fields, and timestamp is not printed.
        StringBuilder builder = new StringBuilder("FriendRequestData[");
        builder.append("mUid:").append(uid)
                .append(", mName:").append(name)
                .append(", mLeaveMsg:").append(leaveMsg)
                .append(", mHasHandled:").append(hasHandled)
                .append(", mIsReaded:").append(isReaded)
                .append(", mHasShown:").append(hasShown)
                .append(", mType:").append(type)
                .append(", mNumOfCommonFriends:").append(numOfCommonFriends)
                .append(", mBosomLevel:").append(bosomLevel)
                .append(", sourceType:").append(sourceType)
                .append("]");
        return builder.toString();
    }
}
