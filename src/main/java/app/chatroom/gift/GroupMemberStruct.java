/*
 * Holds one group member's uid, names, role, level, avatar, noble data and account-type data.
 * Identity is the uid alone: equals and hashCode ignore every other field, so sets and maps treat
 * two records with the same uid as one member.
 */
package app.chatroom.gift;

import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.noble.impl.UserNobleEntity;
import com.yy.sdk.protocol.userinfo.UserLevelInfo;

import app.util.CommonUtils;

public class GroupMemberStruct {
    public int uid;
    public String nickname;
    public String userName;
    public int roleType;
    public UserLevelInfo levelInfo;
    public String avatarUrl;
    /**
     * Starts as an empty entity rather than null.
     */
    public UserNobleEntity nobleInfo = new UserNobleEntity();
    public UserAccountTypeInfo accountTypeInfo;

    @Override
    public boolean equals(Object o) {
        if (o instanceof GroupMemberStruct) {
            return ((GroupMemberStruct)o).uid == this.uid;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.uid;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("GroupMemberStruct{nickname='");
        // Prints only the nickname, in quotes.
        return CommonUtils.appendStrWithChars(sb, this.nickname, '\'', '}');
    }
}
