/*
 * Handles the lock button of the privacy lock view. When the room is already locked, it asks the
 * dialog to unlock. Otherwise it collects the uids of the view model's selected members and asks
 * the dialog to lock with them. An empty selection, or a missing view model or selection, shows a
 * toast instead of locking.
 */
package q.y.a.roomlock.whitelist;

import android.view.View;

import app.chatroom.gift.GroupMemberStruct;

import com.yy.huanju.component.roomManage.lock.v2.RoomLockDialogViewModel;
import com.yy.huanju.component.roomManage.lock.v2.RoomLockView;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LockChatRoomClickListener implements View.OnClickListener {
    public final PrivacyRoomLockView lockView;

    public LockChatRoomClickListener(PrivacyRoomLockView lockView) {
        this.lockView = lockView;
    }

    @Override
    public final void onClick(View it) {
        RoomLockView lockView = this.lockView;
        Intrinsics.checkNotNullParameter(lockView, "this$0");
        if (lockView.dialog.isLock()) {
            lockView.dialog.performUnLockChatRoomClick(false);
        } else {
            ArrayList<Integer> uidList = new ArrayList<>();
            RoomLockDialogViewModel viewModel = lockView.dialog.getViewModel();
            if (viewModel != null) {
                Iterable selectedMembers = viewModel.selectedMembers;
                if (selectedMembers != null) {
                    for (GroupMemberStruct member : (Iterable<GroupMemberStruct>) selectedMembers) {
                        uidList.add(Integer.valueOf(member.uid));
                    }
                }
            }
            if (uidList.isEmpty()) {
                HelloToast.show(R.string.rl, 0, 0L, 6);
            } else {
                // The uids are passed in the order the view model's selectedMembers iterates them,
                // together with the value 3.
                lockView.dialog.performLockChatRoomClick(3, uidList);
            }
        }
    }
}
