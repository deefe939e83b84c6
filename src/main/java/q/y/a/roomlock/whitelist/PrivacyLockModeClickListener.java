/*
 * Handles the mode-switch button of the privacy lock view and mirrors LockModeClickListener with
 * the labels swapped. It sends the same SWITCH_LOCK_MODE report with room id, tag type and name,
 * lock state and target mode. When the room is locked, it asks for confirmation, passing the
 * privacy label before the password label. When it is not locked, it switches straight to mode 0.
 * Unlike the password side, it does not touch the soft keyboard.
 */
package q.y.a.roomlock.whitelist;

import android.view.View;

import app.room.session.RoomSessionManager;
import app.groupchat.pcs.panel.GroupChatPanel;
import app.room.tag.model.RoomTagInfo;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.roomManage.lock.v2.RoomLockDialogViewModel;
import com.yy.huanju.component.roomManage.lock.v2.RoomLockView;

import dora.voice.changer.R;

import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils2;
import app.service.ServiceLocator;

public final class PrivacyLockModeClickListener implements View.OnClickListener {
    public final PrivacyRoomLockView lockView;

    public PrivacyLockModeClickListener(PrivacyRoomLockView lockView) {
        this.lockView = lockView;
    }

    @Override
    public final void onClick(View it) {
        RoomLockView lockView = this.lockView;
        Intrinsics.checkNotNullParameter(lockView, "this$0");
        ChatRoomStatReport report = ChatRoomStatReport.SWITCH_LOCK_MODE;
        Long roomId = RoomSessionManager.getInstance().getRoomId();
        GroupChatPanel tagService = ServiceLocator.getService(GroupChatPanel.class);
        RoomTagInfo tagInfo;
        Byte tagType;
        if (tagService != null && (tagInfo = tagService.getState()) != null) {
            tagType = tagInfo.roomTag;
        } else {
            tagType = null;
        }
        GroupChatPanel tagService2 = ServiceLocator.getService(GroupChatPanel.class);
        RoomTagInfo tagInfo2;
        String tagName;
        if (tagService2 != null && (tagInfo2 = tagService2.getState()) != null) {
            tagName = tagInfo2.getTagName();
        } else {
            tagName = null;
        }
        String isLock = lockView.dialog.isLock() ? "1" : "0";
        // The target is 1 minus the current mode: mode 1 reports "0", mode 0 reports "1". A
        // missing view model counts as mode 0.
        RoomLockDialogViewModel viewModel = lockView.dialog.getViewModel();
        // The mode being switched to is the opposite of the current one
        String targetMode = String.valueOf(1 - (viewModel != null ? viewModel.getLockMode() : 0));
        report.new ReportParams(roomId, null, null, null, null, null, null, tagType, tagName, null, null, null, null, null, 0, 0,
                null, null, null, null, null, null, null, null, null, null, null, null, null, false, isLock, targetMode,
                null).report();
        // Only the locked case needs confirmation; an unlocked room switches mode on the tap
        // itself.
        if (lockView.dialog.isLock()) {
            String privacy = AppUtils2.getString(R.string.am1);
            Intrinsics.checkNotNullExpressionValue(privacy, "getString(R.string.lock_room_privacy)");
            String password = AppUtils2.getString(R.string.am0);
            Intrinsics.checkNotNullExpressionValue(password, "getString(R.string.lock_room_password)");
            lockView.showSwitchConfirmDialog(privacy, password);
        } else {
            lockView.dialog.switchLockMode(0);
        }
    }
}
