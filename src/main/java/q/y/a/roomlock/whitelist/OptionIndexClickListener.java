/*
 * Forwards a tap to the onAvatarClick method of the WhiteListAdapter's view model, using the uid
 * fixed at construction. This follows the same path MemberIndexClickListener takes for
 * RoomLockMemberAdapter, and a null view model makes the tap a no-op.
 */
package q.y.a.roomlock.whitelist;

import android.view.View;

import com.yy.huanju.component.roomManage.lock.v2.RoomLockDialogViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OptionIndexClickListener implements View.OnClickListener {
    public final WhiteListAdapter adapter;
    public final int uid;

    public OptionIndexClickListener(WhiteListAdapter adapter, int uid) {
        this.adapter = adapter;
        this.uid = uid;
    }

    @Override
    public final void onClick(View it) {
        WhiteListAdapter adapter = this.adapter;
        int uid = this.uid;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        RoomLockDialogViewModel viewModel = adapter.viewModel;
        if (viewModel != null) {
            viewModel.onAvatarClick(uid);
        }
    }
}
