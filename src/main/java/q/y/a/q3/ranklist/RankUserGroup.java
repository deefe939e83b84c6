/*
 * Immutable wrapper around a list of RankUserData rows, one per rank list, with equality and hash
 * taken from the list. mergeFrom turns server rank lists into such a group, the type
 * RankUserAdapter displays.
 */
package q.y.a.q3.ranklist;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.yy.sdk.module.userinfo.RankHelloListInfo;
import com.yy.sdk.module.userinfo.RankUserInfo;
import java.util.Objects;

import kotlin.collections.EmptyList;

public final class RankUserGroup {
    /**
     * Companion holds a UserTop3Kind, a class with no members.
     */
    public static final UserTop3Kind Companion = new UserTop3Kind();
    public final List<RankUserData> rankUserList;

    public RankUserGroup(List<RankUserData> list) {
        this.rankUserList = list;
    }

    public RankUserGroup() {
        this(EmptyList.INSTANCE);
    }

    /**
     * One row per rank list, week lists first and then total lists, each row holding the avatars
     * of that list's first three users (missing places stay empty). A null list adds no rows.
     */
    public static RankUserGroup mergeFrom(List<RankHelloListInfo> weekLists, List<RankHelloListInfo> totalLists) {
        ArrayList<RankUserData> rows = new ArrayList<>();
        // Arrays.asList accepts null elements, so either argument may be null and is skipped
        // below.
        for (List<RankHelloListInfo> lists : Arrays.asList(weekLists, totalLists)) {
            if (lists == null) {
                continue;
            }
            for (RankHelloListInfo info : lists) {
                // Each row starts from mask 7, so unset places hold "" rather than null and
                // hashCode stays usable.
                RankUserData row = new RankUserData();
                List<RankUserInfo> users = info.mUserInfos;
                if (users != null) {
                    // Places fill in order: e.g. two users set no1 and no2 from mAvatar and leave
                    // no3 as ""; a null mUserInfos leaves all three unchanged.
                    if (users.size() > 0) row.no1AvatarUrl = users.get(0).mAvatar;
                    if (users.size() > 1) row.no2AvatarUrl = users.get(1).mAvatar;
                    if (users.size() > 2) row.no3AvatarUrl = users.get(2).mAvatar;
                }
                rows.add(row);
            }
        }
        // E.g. two week lists and null total lists give a group of two rows.
        return new RankUserGroup(rows);
    }

    public int hashCode() {
        return this.rankUserList.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RankUserGroup) && Objects.equals(this.rankUserList, ((RankUserGroup) obj).rankUserList);
        }
        return true;
    }

    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("RankUserGroup(rankUserList=");
        sb.append(this.rankUserList);
        sb.append(')');
        return sb.toString();
    }

    public static final class UserTop3Kind {
        public UserTop3Kind() {
        }
    }
}
