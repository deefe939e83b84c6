/*
 * Handles pull-to-refresh on the privacy lock view's member list. It sets the view model's
 * isRefresh flag first, then asks the member model to reset and pull from the start. Either step
 * is skipped when the view model or member model is missing. RoomLockLoadMoreListener clears the
 * same flag before loading a page.
 */
package q.y.a.roomlock.whitelist;

import app.chatroom.groupmember.callbacks.GroupMemberModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.yy.huanju.component.roomManage.lock.v2.RoomLockDialogViewModel;
import com.yy.huanju.component.roomManage.lock.v2.RoomLockView;

import kotlin.jvm.internal.Intrinsics;

public final class RoomLockRefreshListener implements OnRefreshListener {
    public final PrivacyRoomLockView lockView;

    public RoomLockRefreshListener(PrivacyRoomLockView lockView) {
        this.lockView = lockView;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        RoomLockView lockView = this.lockView;
        Intrinsics.checkNotNullParameter(lockView, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The flag is set before resetAndPull runs.
        RoomLockDialogViewModel viewModel = lockView.dialog.getViewModel();
        if (viewModel != null) {
            viewModel.isRefresh = true;
        }
        RoomLockDialogViewModel viewModel1 = lockView.dialog.getViewModel();
        if (viewModel1 != null) {
            GroupMemberModel memberModel = viewModel1.getMemberManager();
            if (memberModel != null) {
                memberModel.resetAndPull();
            }
        }
    }
}
