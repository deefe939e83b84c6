/*
 * Handles the mode-switch button of the password lock view. Each tap first sends a
 * SWITCH_LOCK_MODE report carrying the room id, room tag type and name, the current lock state and
 * the target mode. If the room is locked, the switch goes through a confirmation dialog. If it is
 * not locked, the soft keyboard over the password input is hidden and the dialog switches straight
 * to mode 1.
 */
package q.y.a.roomlock.whitelist;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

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

public final class LockModeClickListener implements View.OnClickListener {
    public final PasswordRoomLockView lockView;

    public LockModeClickListener(PasswordRoomLockView lockView) {
        this.lockView = lockView;
    }

    @Override
    public final void onClick(View it) {
        RoomLockView lockView = this.lockView;
        Intrinsics.checkNotNullParameter(lockView, "this$0");
        ChatRoomStatReport report = ChatRoomStatReport.SWITCH_LOCK_MODE;
        Long roomId = RoomSessionManager.getInstance().getRoomId();
        GroupChatPanel tagService = ServiceLocator.getService(GroupChatPanel.class);
        InputMethodManager manager = null;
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
        // The lock state is read before anything switches, so the report describes the state at
        // the moment of the tap.
        String isLock = lockView.dialog.isLock() ? "1" : "0";
        // With a current lock mode of 0 the target is "1", and with 1 it is "0". A missing view
        // model counts as mode 0, so "1" is reported.
        RoomLockDialogViewModel viewModel = lockView.dialog.getViewModel();
        // The mode being switched to is the opposite of the current one
        String targetMode = String.valueOf(1 - (viewModel != null ? viewModel.getLockMode() : 0));
        report.new ReportParams(roomId, null, null, null, null, null, null, tagType, tagName, null, null, null, null, null, 0, 0,
                null, null, null, null, null, null, null, null, null, null, null, null, null, false, isLock, targetMode,
                null).report();
        // A locked room goes through showSwitchConfirmDialog, which receives the password label
        // first and the privacy label second.
        if (lockView.dialog.isLock()) {
            String password = AppUtils2.getString(R.string.am0);
            Intrinsics.checkNotNullExpressionValue(password, "getString(R.string.lock_room_password)");
            String privacy = AppUtils2.getString(R.string.am1);
            Intrinsics.checkNotNullExpressionValue(privacy, "getString(R.string.lock_room_privacy)");
            lockView.showSwitchConfirmDialog(password, privacy);
        } else {
            // A null activity, or a system service that is not an InputMethodManager, skips the
            // keyboard step and still switches the mode.
            Activity activity = lockView.dialog.getActivity();
            Object systemService;
            if (activity != null) {
                systemService = activity.getSystemService("input_method");
            } else {
                systemService = null;
            }
            InputMethodManager inputManager = systemService instanceof InputMethodManager
                    ? (InputMethodManager) systemService : manager;
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(lockView.getPasswordLayout().inputText.getWindowToken(), 0);
            }
            lockView.dialog.switchLockMode(1);
        }
    }
}
