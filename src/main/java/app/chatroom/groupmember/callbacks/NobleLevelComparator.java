/*
 * Orders group members by descending roleType, then by descending noble level. Members with the
 * same role must both have non-null nobleInfo.
 */
package app.chatroom.groupmember.callbacks;

import java.util.Comparator;

import app.chatroom.gift.GroupMemberStruct;

public final class NobleLevelComparator implements Comparator {
    public static final NobleLevelComparator INSTANCE;
    @Override
    public final int compare(Object a, Object b) {
        GroupMemberStruct left = (GroupMemberStruct) a;
        GroupMemberStruct right = (GroupMemberStruct) b;
        // With roles 2 and 1, the result is 1 - 2 = -1, so the role-2 member sorts first. With
        // equal roles and noble levels 5 and 3, the level-5 member sorts first.
        return left.roleType != right.roleType ? right.roleType - left.roleType : right.nobleInfo.nobleLevel - left.nobleInfo.nobleLevel;
    }
    static {
        NobleLevelComparator nobleLevelComparator = new NobleLevelComparator();
        INSTANCE = nobleLevelComparator;
    }
}
