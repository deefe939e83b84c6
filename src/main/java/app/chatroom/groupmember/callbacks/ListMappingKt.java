/*
 * Returns fresh ArrayLists holding the input's elements sorted by a fixed comparator singleton;
 * Kotlin's sortedWith builds a new list, so the caller's list keeps its order.
 */
package app.chatroom.groupmember.callbacks;

import com.yy.huanju.component.roomManage.lock.v2.RoomLockDialogViewModel;

import java.util.ArrayList;
import java.util.List;

import app.chatroom.gift.GroupMemberStruct;
import kotlin.collections.CollectionsKt;

public final class ListMappingKt {

    public static final ArrayList<RoomLockDialogViewModel.WhiteListBean> copyLockList(List<RoomLockDialogViewModel.WhiteListBean> originList) {
        return new ArrayList<>(CollectionsKt.sortedWith(originList, MemberSortComparator.INSTANCE));
    }

    public static final ArrayList<GroupMemberStruct> copyMemberList(List<? extends GroupMemberStruct> originList) {
        return new ArrayList<>(CollectionsKt.sortedWith(originList, NobleLevelComparator.INSTANCE));
    }
}
