/*
 * Immutable value pairing a type code with a uid; equality, hashing and the text form all use both
 * fields, so two instances match only when both agree.
 */
package app.roominfo;

import app.util.CommonUtils;

import kotlin.Metadata;

@Metadata
public final class ChatRoomShareFriendInfo {
    public final int uid;

    public final int type;

    public ChatRoomShareFriendInfo(int type, int uid) {
        this.type = type;
        this.uid = uid;
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("ChatRoomShareFriendInfo(type=");
        builder.append(this.type);
        builder.append(", uid=");
        return CommonUtils.appendIntCharTwo(builder, this.uid, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatRoomShareFriendInfo)) {
            return false;
        }
        ChatRoomShareFriendInfo chatRoomShareFriendInfo = (ChatRoomShareFriendInfo) obj;
        return this.type == chatRoomShareFriendInfo.type && this.uid == chatRoomShareFriendInfo.uid;
    }

    public int hashCode() {
        // Type is weighted by 31 and uid by 1, e.g. type 2 and uid 5 give 5 + 62 = 67; equal
        // objects always hash the same.
        return this.uid + (this.type * 31);
    }
}
