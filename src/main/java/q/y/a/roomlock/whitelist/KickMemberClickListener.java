/*
 * Handles a tap on a member row's kick button in the room lock member list. It first sends a
 * KICK_USER_IN_LOCK_DIALOG stat report with the room id and the target uid. Then, if the adapter
 * holds a view model, it does one of two things: it opens a confirmation dialog whose confirm
 * action is a KickMemberAction bound to that view model and member, or it shows a toast when the
 * member may not be kicked. The uid, adapter and item are fixed when
 * RoomLockMemberAdapter.onBindViewHolder builds the listener, so each bound row gets its own
 * instance.
 */
package q.y.a.roomlock.whitelist;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionManager;
import app.login.dispatch.ProtoHelper;
import app.chatroom.gift.GroupMemberStruct;
import app.groupchat.pcs.panel.GroupChatPanel;
import app.room.tag.model.RoomTagInfo;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.component.roomManage.lock.v2.RoomLockDialogViewModel;
import com.yy.huanju.component.roomManage.lock.v2.KickMemberAction;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppState;
import app.apm.util.AppUtils2;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.service.ServiceLocator;

public final class KickMemberClickListener implements View.OnClickListener {
    /**
     * Uid of the row's member. It is used here as the report's target uid, while the seat check
     * and the kick action read the member from item.
     */
    public final int uid;
    public final RoomLockMemberAdapter adapter;
    public final PrivacyRoomLockItem item;

    public KickMemberClickListener(int uid, RoomLockMemberAdapter adapter, PrivacyRoomLockItem item) {
        this.uid = uid;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        int uid = this.uid;
        RoomLockMemberAdapter adapter = this.adapter;
        PrivacyRoomLockItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        ChatRoomStatReport report = ChatRoomStatReport.KICK_USER_IN_LOCK_DIALOG;
        long roomId = RoomSessionManager.getInstance().getRoomId();
        // The tag service is looked up twice, once for the tag type and once for the tag name.
        // Each value becomes null when the service or its state is absent, and the report then
        // gets null in that slot.
        GroupChatPanel tagService = ServiceLocator.getService(GroupChatPanel.class);
        FragmentActivity activity = null;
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
        RoomSession room = RoomSessionManager.getInstance().getCurrentRoom();
        // Gives "1" only when a current room exists and its entity is marked locked. When there is
        // no current room the value is "0".
        String isLocked = (room != null && ((RoomEntity) room).isLocked ? 1 : 0) != 0 ? "1" : "0";
        // Of the positional report arguments, only the room id, target uid, tag type, tag name and
        // the locked flag carry values. All the others are passed as null, 0 or false.
        report.new ReportParams(Long.valueOf(roomId), null, null, Integer.valueOf(uid), null, null, null, tagType, tagName,
                null, null, null, null, null, 0, 0, null, null, null, null, null, null, null, null, null, null, null,
                null, null, false, isLocked, null, null).report();
        RoomLockDialogViewModel viewModel = adapter.viewModel;
        // Without a view model the tap ends after the report, so neither the dialog nor the toast
        // appears.
        if (viewModel != null) {
            GroupMemberStruct member = item.member;
            Intrinsics.checkNotNullParameter(member, "member");
            // During a game mode or rob-sing round, members in that state cannot be kicked
            if (!ProtoHelper.isRoomInGame() && !RennoRexHelperKt.isRennoRexActive()
                    || !JaldeVikManager.getInstance().isUidOnSeat(member.uid)) {
                String title = AppUtils2.getString(R.string.o5);
                String message = AppUtils2.getFormattedString(R.string.o2, member.nickname);
                String positiveText = AppUtils2.getString(R.string.o4);
                String negativeText = AppUtils2.getString(R.string.o3);
                KickMemberAction onConfirm = new KickMemberAction(viewModel,
                        member);
                // The dialog is shown through a FragmentManager, so it appears only when the
                // foreground activity is a BaseActivity. With any other activity, or none, the tap
                // does nothing beyond the report.
                Activity currentActivity = AppState.getCurrentActivity();
                if (currentActivity instanceof BaseActivity) {
                    activity = (BaseActivity) currentActivity;
                }
                if (activity != null) {
                    CommonDialogV3.Companion.newInstance(title, message, 17, positiveText, onConfirm, true, negativeText,
                            null, false, null, false, null, null, null, false, null, true, null, true, null, true)
                            .show(activity.getSupportFragmentManager());
                }
            } else {
                // Reached when the room is in game or RennoRex is active and JaldeVikManager
                // reports the member on a seat. No dialog is built in that case.
                HelloToast.show(R.string.i1, 0, 0L, 6);
            }
        }
    }
}
