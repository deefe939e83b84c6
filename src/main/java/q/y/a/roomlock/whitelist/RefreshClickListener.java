/*
 * Handles the refresh button in the privacy lock view. It marks the view model as refreshing, then
 * calls autoRefresh on refreshTwo when the room is locked and on refreshOne when it is not.
 */
package q.y.a.roomlock.whitelist;

import android.view.View;

import com.yy.huanju.component.roomManage.lock.v2.RoomLockDialogViewModel;
import com.yy.huanju.component.roomManage.lock.v2.RoomLockView;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshClickListener implements View.OnClickListener {
    public final PrivacyRoomLockView lockView;

    public RefreshClickListener(PrivacyRoomLockView lockView) {
        this.lockView = lockView;
    }

    @Override
    public final void onClick(View it) {
        RoomLockView lockView = this.lockView;
        Intrinsics.checkNotNullParameter(lockView, "this$0");
        RoomLockDialogViewModel viewModel = lockView.dialog.getViewModel();
        if (viewModel != null) {
            // The same flag is set true by RoomLockRefreshListener and set false by
            // RoomLockLoadMoreListener.
            viewModel.isRefresh = true;
        }
        if (lockView.dialog.isLock()) {
            lockView.getPrivacyLayout().refreshTwo.autoRefresh();
        } else {
            lockView.getPrivacyLayout().refreshOne.autoRefresh();
        }
    }
}
