/*
 * Handles load-more on the privacy lock view's member list. It first clears the view model's
 * isRefresh flag. It then asks the member model to pull the next page if the model says it can
 * load more, and otherwise marks refreshOne as having no more data. A missing view model or member
 * model is treated as having no more pages.
 */
package q.y.a.roomlock.whitelist;

import app.chatroom.groupmember.callbacks.GroupMemberModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.yy.huanju.component.roomManage.lock.v2.RoomLockDialogViewModel;
import com.yy.huanju.component.roomManage.lock.v2.RoomLockView;

import kotlin.jvm.internal.Intrinsics;

public final class RoomLockLoadMoreListener implements OnLoadMoreListener {
    public final PrivacyRoomLockView lockView;

    public RoomLockLoadMoreListener(PrivacyRoomLockView lockView) {
        this.lockView = lockView;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        RoomLockView lockView = this.lockView;
        Intrinsics.checkNotNullParameter(lockView, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        RoomLockDialogViewModel viewModel = lockView.dialog.getViewModel();
        // Stays 0 unless both the view model and its member model exist and getCanLoadMore returns
        // true, in which case it becomes 1.
        int hasMore = 0;
        if (viewModel != null) {
            viewModel.isRefresh = false;
        }
        RoomLockDialogViewModel viewModel1 = lockView.dialog.getViewModel();
        if (viewModel1 != null) {
            GroupMemberModel memberModel = viewModel1.getMemberManager();
            if (memberModel != null && memberModel.getCanLoadMore()) {
                hasMore = 1;
            }
        }
        if (hasMore != 0) {
            RoomLockDialogViewModel viewModel2 = lockView.dialog.getViewModel();
            if (viewModel2 != null) {
                GroupMemberModel memberModel = viewModel2.getMemberManager();
                if (memberModel != null) {
                    memberModel.pullNextPageIfNeeded();
                }
            }
        } else {
            // The no-more-data state is always set on refreshOne, whichever layout raised the
            // event, since the passed RefreshLayout is not used here.
            lockView.getPrivacyLayout().refreshOne.finishLoadMoreWithNoMoreData();
        }
    }
}
