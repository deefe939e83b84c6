/*
 * Forwards a tap on a member avatar in the room lock member list to the view model's
 * onAvatarClick, using the row's uid captured when RoomLockMemberAdapter binds the row. When the
 * adapter has no view model the tap does nothing.
 */
package q.y.a.roomlock.whitelist;

import android.view.View;

import com.yy.huanju.component.roomManage.lock.v2.RoomLockDialogViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MemberIndexClickListener implements View.OnClickListener {
    public final RoomLockMemberAdapter adapter;
    public final int uid;

    public MemberIndexClickListener(RoomLockMemberAdapter adapter, int uid) {
        this.adapter = adapter;
        this.uid = uid;
    }

    @Override
    public final void onClick(View it) {
        RoomLockMemberAdapter adapter = this.adapter;
        int uid = this.uid;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        RoomLockDialogViewModel viewModel = adapter.viewModel;
        if (viewModel != null) {
            viewModel.onAvatarClick(uid);
        }
    }
}
