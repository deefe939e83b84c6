package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.roomManage.lock.v2.RoomLockDialogFragmentV2;
import com.yy.sdk.module.userinfo.UserExtraInfoV2;

import app.buddy.remark.BatchGetUserInfosByUidsV2Ack;
import app.buddy.remark.TaggedSeqMessage;
import app.room.pcs.UpdateRoomLockStatusReq;
import app.room.pcs.UpdateRoomLockStatusRes;
import app.room.protocol.ownerstatus.PullChatRoomUsersReq;
import app.room.protocol.ownerstatus.PullChatRoomUsersRes;
import app.room.session.RoomSessionManager;
import app.ui.binding.DualRefreshBinding;
import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The room lock's privacy mode, by the room's owner: the lock asks for the room's users, its privacy panel lists them
 * under the names their profiles' answer gives, and its lock button sends the privacy lock with the listed members as
 * the white list; the accepted answer locks the room and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomLockPrivacyTest {
    private final EnteredRoom in = new EnteredRoom(UpdateRoomLockStatusReq.class, PullChatRoomUsersReq.class, TaggedSeqMessage.class);

    @Test
    public void theOwnerLocksTheRoomForItsMembers() throws Exception {
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        in.sent.removeIf(a -> a[0] instanceof PullChatRoomUsersReq || a[0] instanceof TaggedSeqMessage);
        RoomLockDialogFragmentV2 lock = RoomLockPasswordTest.openLock(room, R.string.room_manage_lock);
        DualRefreshBinding privacy = lock.getBinding().twoPanelContent;
        lock.getBinding().access.getLockModeButton().performClick(); // to the privacy mode
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, privacy.getRoot().getVisibility());

        PullChatRoomUsersReq asked = (PullChatRoomUsersReq) in.await(PullChatRoomUsersReq.class)[0];
        assertEquals(EnteredRoom.ROOM, asked.roomId);
        PullChatRoomUsersRes users = new PullChatRoomUsersRes();
        users.resCode = 0;
        users.isEnd = true;
        users.normalUids.addAll(Arrays.asList(3003, 3004));
        in.answer(PullChatRoomUsersReq.class, users);
        BatchGetUserInfosByUidsV2Ack names = new BatchGetUserInfosByUidsV2Ack();
        names.resCode = 200;
        names.userInfos.add(user(3003, "Cora"));
        names.userInfos.add(user(3004, "Dan"));
        in.answer(TaggedSeqMessage.class, names);

        RecyclerView list = privacy.getUserList();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 40 && shown.size() < 2; i++) {
            EnteredRoom.idle();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            shown.clear();
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView name = list.getChildAt(c).findViewById(R.id.tv_name);
                if (name != null && name.getText().length() > 0) shown.add(name.getText().toString());
            }
        }
        assertEquals(new TreeSet<>(Arrays.asList("Cora", "Dan")), new TreeSet<>(shown));

        privacy.getLockChatRoomButton().performClick();
        UpdateRoomLockStatusReq sent = (UpdateRoomLockStatusReq) in.await(UpdateRoomLockStatusReq.class)[0];
        assertEquals(EnteredRoom.ROOM, sent.roomId);
        assertEquals(3, sent.lockType);
        assertEquals(new TreeSet<>(Arrays.asList(3003, 3004)), new TreeSet<>(sent.whitelist));
        UpdateRoomLockStatusRes ok = new UpdateRoomLockStatusRes();
        ok.resCode = 200;
        in.answer(UpdateRoomLockStatusReq.class, ok);
        assertTrue(RoomSessionManager.getInstance().getCurrentRoom().isLocked);
        assertNull(EnteredRoom.shownOn(room, RoomLockDialogFragmentV2.class));
    }

    private static UserExtraInfoV2 user(int uid, String name) {
        UserExtraInfoV2 info = new UserExtraInfoV2();
        info.mStringMap.put(UserExtraInfoV2.UID, String.valueOf(uid));
        info.mStringMap.put(UserExtraInfoV2.NAME, name);
        return info;
    }
}
