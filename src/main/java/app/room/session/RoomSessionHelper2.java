/*
 * Gathers room-screen helpers. The static methods run add-friend and open-chat flows behind a
 * bind-phone gate, and dismissDialog hides the soft keyboard before closing a dialog. The audio
 * block dialog can be built and shown over the top activity. Its show, "not again" and close
 * actions are reported with the pending room id and the group chat panel's current room tag.
 */
package app.room.session;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.dalrorex.DalroRexManager.ConflictCallback;
import app.avatarbox.loader.ContactCache;
import app.contact.db.BlackListDao;
import app.core.AppState;
import app.groupchat.pcs.panel.GroupChatPanel;
import app.message.ipc.MessageIpcUtils;
import app.room.tag.model.RoomTagInfo;
import app.service.ServiceLocator;
import app.util.CommonUtils;

import com.draravik.chat.TimelineActivity;
import com.yy.huanju.bindphone.BindPhoneDialogStatReport;
import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.bindphone.EBindPhoneScene;
import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.AutoRoomLoginLeaveDialog;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class RoomSessionHelper2 implements SessionCallback {
    public ConflictCallback linkHandler;
    public AutoRoomLoginLeaveDialog loginLeaveDialog;

    public WeakReference<BaseActivity> activityRef;

    /**
     * Hides the soft keyboard of the focused view and dismisses the dialog.
     */
    public final void dismissDialog(DialogInterface dialogInterface) {
        // A null dialog does nothing. The keyboard is hidden first, while the focused view still
        // has its window token.
        if (dialogInterface != null) {
            if (dialogInterface instanceof Dialog) {
                View currentFocus = ((Dialog) dialogInterface).getCurrentFocus();
                if (currentFocus != null) {
                    InputMethodManager imm =
                            (InputMethodManager) AppState.getContext().getSystemService("input_method");
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
            }
            dialogInterface.dismiss();
        }
    }

    public final void reportAudioBlockDialog(int action) {
        // With no pending enter info, every report uses room id 0.
        EnterRoomInfo roomInfo = RoomSessionManager.getInstance().pendingEnterInfo;
        GroupChatPanel chatPanel = ServiceLocator.get(GroupChatPanel.class);
        // Without a GroupChatPanel the method throws instead of reporting. A null peekState result
        // is still allowed and is reported as tag 0 with an empty name.
        if (chatPanel == null) {
            throw new IllegalStateException("can not get IRoomApi");
        }
        RoomTagInfo curTagInfo = chatPanel.peekState();

        // Action 0 reports a show, 1 reports "not again" and 2 reports a close; any other value is
        // only logged.
        if (action == 0) {
            ChatRoomStatReport.reportAudioBlockDialogShow(roomInfo != null ? roomInfo.roomId : 0L, curTagInfo != null ? curTagInfo.roomTag : (byte)0, curTagInfo != null ? curTagInfo.getSecondaryTagName() : "");
        } else if (action == 1) {
            ChatRoomStatReport.reportAudioBlockDialogNotAgain(roomInfo != null ? roomInfo.roomId : 0L, curTagInfo != null ? curTagInfo.roomTag : (byte)0, curTagInfo != null ? curTagInfo.getSecondaryTagName() : "");

        } else if (action == 2) {
            ChatRoomStatReport.reportAudioBlockDialogClose(roomInfo != null ? roomInfo.roomId : 0L, curTagInfo != null ? curTagInfo.roomTag : (byte)0, curTagInfo != null ? curTagInfo.getSecondaryTagName() : "");
        }else {
            CommonUtils.logInfoStr("reportAudioRecordBlock but invalid index:", action,"RoomSessionHelperView");
        }
    }


    public static void addFriend(RoomSessionHelper2 roomSessionHelperView, int uid, Activity activity) {
        Objects.requireNonNull(roomSessionHelperView);
        // The method stops quietly if there is no activity or it is finishing, because each branch
        // below shows UI on it.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        BindPhoneInAppManager bindPhoneInAppManager = BindPhoneInAppManager.Holder.INSTANCE;
        // The checks run in order: bind phone first, then blacklist, then the user info fetch.
        // ContactNicknameListener carries the flow on with the uid once the info arrives.
        if (bindPhoneInAppManager.isNeedBindPhone()) {
            BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.ADD_FRIEND);
            bindPhoneInAppManager.showBindPhoneDialog(activity, null);
        } else if (BlackListDao.isInBlackList(activity, uid)) {
            // A blacklisted uid gets a short toast, and no info request is made.
            HelloToast.showTextToastShort(AppUtils2.getString2(R.string.byq));
        } else {
            ContactCache.getInstance().fetchUserInfo(uid, 0, true, new ContactNicknameListener(roomSessionHelperView, activity, uid));
        }
    }

    public static void openTimeline(RoomSessionHelper2 roomSessionHelperView, int uid, Activity activity) {
        Objects.requireNonNull(roomSessionHelperView);
        BindPhoneInAppManager bindPhoneInAppManager = BindPhoneInAppManager.Holder.INSTANCE;
        // Here the activity is not checked for null or finishing, so the caller must pass a usable
        // one.
        if (bindPhoneInAppManager.isNeedBindPhone()) {
            BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.SEND_MSG);
            bindPhoneInAppManager.showBindPhoneDialog(activity, null);
        } else {
            // MessageIpcUtils derives the chat id from the uid.
            TimelineActivity.startTimeLineActivity(activity, MessageIpcUtils.uidToChatId(uid));
        }
    }

    public static void toggleSoftInputAndDismiss(RoomSessionHelper2 roomSessionHelperView, Dialog dialog) {
        Objects.requireNonNull(roomSessionHelperView);
        InputMethodManager inputMethodManager = (InputMethodManager) AppState.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            // toggleSoftInput flips the keyboard state; dismissDialog then hides it again for the
            // focused view, if there is one.
            inputMethodManager.toggleSoftInput(0, 2);
        }
        roomSessionHelperView.dismissDialog(dialog);
    }

    /**
     * Type 1 gets one link text and OpenGuardianPageAction. Every other type gets the second link
     * text and OpenArticleAction. Title, message, button and all other arguments are the same in
     * both cases.
     */
    public final void showAudioBlockDialog(int type) {
        final String title = AppUtils2.getString2(R.string.my);
        final String message = AppUtils2.getString2(R.string.mx);
        final String positiveText = AppUtils2.getString2(R.string.mt);
        final CommonDialogV3 newInstance;
        if (type == 1) {
            String linkText = AppUtils2.getString2(R.string.mu);
            newInstance = CommonDialogV3.Companion.newInstance(title, message, 17, positiveText, null, true, null, null, false, null, false, null, linkText, null, false, null, true, null, true, null, true);
            newInstance.setOnLink(OpenGuardianPageAction.instance);
        } else {
            String linkText = AppUtils2.getString2(R.string.mv);
            newInstance = CommonDialogV3.Companion.newInstance(title, message, 17, positiveText, null, true, null, null, false, null, false, null, linkText, null, false, null, true, null, true, null, true);
            newInstance.setOnLink(OpenArticleAction.instance);
        }
        // The dialog is shown only over a FragmentActivity; otherwise it is built and dropped
        // without a message.
        if (AppState.getTopActivity() instanceof FragmentActivity) {
            newInstance.show(((FragmentActivity) AppState.getTopActivity()).getSupportFragmentManager());
        }
    }
}
