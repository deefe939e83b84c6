package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.config.HelloAppConfigSettings;
import com.yy.huanju.widget.dialog.VoiceRoomLeaveDialog;

import app.buddy.remark.UpdateFollowerListReq;
import app.buddy.remark.UpdateFollowerListRes;
import app.media.proto.server.UserRoomInfo;
import app.settings.SettingsProvider;
import dora.voice.changer.R;
import q.c.a.a.f.SettingsUpdateResult;
import vendor.remote.config.common.settings.api.LinkdStateListener;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Leaving a room after staying in it a while, with the follow-alert test group switched on by the settings: the top
 * bar menu's exit item shows the leave dialog instead of leaving at once; its follow-and-leave button sends the follow
 * of the room's owner, the room's logout goes out and the room screen closes; the follow's answer shows the followed
 * toast.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomLeaveFollowTest {
    private static final int ME = 100200300;

    private final EnteredRoom in = new EnteredRoom(UserRoomInfo.class, UpdateFollowerListReq.class);

    @Test
    public void theLeaveDialogFollowsTheOwnerAndLeaves() throws Exception {
        ChatRoomActivity room = in.enter(ME);
        // the settings' answer puts this user in the follow-alert test group
        ((LinkdStateListener) SettingsProvider.get(HelloAppConfigSettings.class))
                .updateSettings(new SettingsUpdateResult(new JSONObject("{\"room_guide_follow_alert_v1\":1}"), null));
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6)); // the user stays six minutes (the alert needs five)

        room.findViewById(R.id.menu_button).performClick();
        ShadowLooper.idleMainLooper();
        Dialog menu = ShadowDialog.getLatestDialog();
        ViewGroup items = menu.findViewById(R.id.ll_item_container);
        View exit = null;
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView text = items.getChildAt(i).findViewById(R.id.text_menu_item);
            if (room.getString(R.string.op).equals(text.getText().toString())) exit = items.getChildAt(i);
        }
        exit.performClick();
        ShadowLooper.idleMainLooper();
        VoiceRoomLeaveDialog leave = EnteredRoom.shownOn(room, VoiceRoomLeaveDialog.class);
        assertNotNull("the leave dialog", leave);
        assertTrue(in.sent.stream().noneMatch(a -> a[0] instanceof UserRoomInfo)); // not left yet

        leave.requireView().findViewById(R.id.footer_layout).performClick(); // follow and leave
        UpdateFollowerListReq follow = (UpdateFollowerListReq) in.await(UpdateFollowerListReq.class)[0];
        assertEquals(ME, follow.uid);
        assertEquals(1, follow.type);
        assertEquals(java.util.Arrays.asList(EnteredRoom.OWNER), follow.resUids);
        UserRoomInfo logout = null;
        for (Object[] a : in.sent) if (a[0] instanceof UserRoomInfo) logout = (UserRoomInfo) a[0];
        assertEquals(EnteredRoom.ROOM, logout.roomId);
        EnteredRoom.idle();
        assertTrue(room.isFinishing());

        UpdateFollowerListRes followed = new UpdateFollowerListRes();
        followed.resCode = 200;
        in.answer(UpdateFollowerListReq.class, followed);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(room.getString(R.string.cap), EnteredRoom.shown(room, in.main));
    }
}
