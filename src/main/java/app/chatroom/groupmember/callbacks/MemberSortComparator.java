package app.chatroom.groupmember.callbacks;

import com.yy.huanju.component.roomManage.lock.v2.RoomLockDialogViewModel;
import com.yy.huanju.noble.impl.UserNobleEntity;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Order: members in the room first, then higher role, then higher noble level, then ascending uid.
 */
public final class MemberSortComparator implements Comparator {
    public static final MemberSortComparator INSTANCE;
    @Override
    public final int compare(Object a, Object b) {
        RoomLockDialogViewModel.WhiteListBean item1 = (RoomLockDialogViewModel.WhiteListBean) a;
        RoomLockDialogViewModel.WhiteListBean item2 = (RoomLockDialogViewModel.WhiteListBean) b;
        if (item1.isInRoom() != item2.isInRoom()) {
            // Selected items sort before unselected ones.
            return item1.isInRoom() ? -1 : 1;
        }
        if (item1.getRole() != item2.getRole()) {
            return item2.getRole() - item1.getRole();
        }
        UserNobleEntity userNobleEntity = item1.getNobelInfo();
        int i = 0;
        // A null nobleInfo counts as level 0, both when subtracting and in the equality test
        // just below.
        Integer valueOf = userNobleEntity != null ? Integer.valueOf(userNobleEntity.nobleLevel) : Integer.valueOf(0);
        UserNobleEntity userNobleEntity2 = item2.getNobelInfo();
        // If one side has null nobleInfo and the other has level 0, the levels count as equal,
        // so compare falls through to the uid tie-break.
        if (!Intrinsics.areEqual(valueOf, userNobleEntity2 != null ? Integer.valueOf(userNobleEntity2.nobleLevel) : Integer.valueOf(0))) {
            UserNobleEntity userNobleEntity3 = item2.getNobelInfo();
            int nobleLevel = userNobleEntity3 != null ? userNobleEntity3.nobleLevel : 0;
            UserNobleEntity userNobleEntity4 = item1.getNobelInfo();
            if (userNobleEntity4 != null) {
                i = userNobleEntity4.nobleLevel;
            }
            return nobleLevel - i;
        }
        // Subtracting uids can overflow for uids far apart, for example a positive uid minus a
        // large negative one.
        return item1.getUid() - item2.getUid();
    }
    static {
        MemberSortComparator memberSortComparator = new MemberSortComparator();
        INSTANCE = memberSortComparator;
    }
}
