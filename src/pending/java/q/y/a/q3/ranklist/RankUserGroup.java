package q.y.a.q3.ranklist;

import app.util.CommonUtils;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

/**
 * Wraps the rank rows; equality and hashCode depend only on the list.
 */
public final class RankUserGroup {
    public static final UserTop3Kind Companion = new UserTop3Kind();
    public final List<RankUserData> rankUserList;

    /**
     * The list is stored as given, so later changes to it show through this object.
     */
    public RankUserGroup(List<RankUserData> list) {
        this.rankUserList = list;
    }

    public RankUserGroup() {
        this(EmptyList.INSTANCE);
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

    /**
     * This type has no members.
     */
    public static final class UserTop3Kind {
        public UserTop3Kind() {
        }
    }
}
