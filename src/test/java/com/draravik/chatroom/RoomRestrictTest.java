package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.roomManage.RoomManageDialogV2;
import com.yy.huanju.component.roomManage.restrict.v2.RestrictDialogFragmentV2;

import dora.voice.changer.R;
import shared.app.core.protocol.room.management.RestrictSwitchRequest;
import shared.app.core.protocol.room.management.RestrictSwitchResponse;
import shared.app.core.protocol.room.management.RoomManagementRequest;
import shared.app.core.protocol.room.management.RoomManagementResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The room's limits for users who never recharged, set by the owner: room management's limit item opens the limit
 * dialog, which asks for the room's two switches and shows the answered ones (chat limited, mic free); turning the
 * mic limit on sends it with the chat switch as it stands; a refused answer keeps it off with the failure toast, an
 * accepted one shows it on.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomRestrictTest {
    private final EnteredRoom in = new EnteredRoom(RoomManagementRequest.class, RestrictSwitchRequest.class);

    @Test
    public void theOwnerLimitsTheMicForUsersWhoNeverRecharged() throws Exception {
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        room.findViewById(R.id.topbar_right_setting_layout).performClick();
        EnteredRoom.idle();
        RoomManageDialogV2 manage = EnteredRoom.shownOn(room, RoomManageDialogV2.class);
        itemNamed(manage.requireView().findViewById(R.id.rv_setting), room.getString(R.string.room_manage_limit)).performClick();
        EnteredRoom.idle();
        RestrictDialogFragmentV2 limits = EnteredRoom.shownOn(room, RestrictDialogFragmentV2.class);
        View mic = limits.requireView().findViewById(R.id.btn_disable_no_charge_mic);
        View chat = limits.requireView().findViewById(R.id.btn_disable_no_charge_chat);

        RoomManagementRequest asked = (RoomManagementRequest) in.await(RoomManagementRequest.class)[0];
        assertEquals(EnteredRoom.ROOM, asked.roomId);
        RoomManagementResponse switches = new RoomManagementResponse();
        switches.resCode = 200;
        switches.roomId = EnteredRoom.ROOM;
        switches.rechargeMicSwitch = 0;
        switches.rechargeChatSwitch = 1;
        in.answer(RoomManagementRequest.class, switches);
        assertEquals(R.drawable.ae8, shadowOf(mic.getBackground()).getCreatedFromResId()); // off
        assertEquals(R.drawable.ae9, shadowOf(chat.getBackground()).getCreatedFromResId()); // on

        mic.performClick();
        RestrictSwitchRequest set = (RestrictSwitchRequest) in.await(RestrictSwitchRequest.class)[0];
        assertEquals(EnteredRoom.ROOM, set.roomId);
        assertEquals(1, set.type); // the mic's switch
        assertEquals(1, set.rechargeMicSwitch);
        assertEquals(1, set.rechargeChatSwitch);
        RestrictSwitchResponse refused = new RestrictSwitchResponse();
        refused.resCode = 500;
        in.answer(RestrictSwitchRequest.class, refused);
        assertEquals(room.getString(R.string.bgx), EnteredRoom.shown(room));
        assertEquals(R.drawable.ae8, shadowOf(mic.getBackground()).getCreatedFromResId());

        in.sent.clear();
        mic.performClick();
        assertEquals(1, ((RestrictSwitchRequest) in.await(RestrictSwitchRequest.class)[0]).rechargeMicSwitch);
        RestrictSwitchResponse accepted = new RestrictSwitchResponse();
        accepted.resCode = 200;
        in.answer(RestrictSwitchRequest.class, accepted);
        assertEquals(R.drawable.ae9, shadowOf(mic.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ae9, shadowOf(chat.getBackground()).getCreatedFromResId());
    }

    /** The item of the grid whose text is the name. */
    private static View itemNamed(RecyclerView grid, String name) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (holds((ViewGroup) grid.getChildAt(i), name)) return grid.getChildAt(i);
        }
        throw new AssertionError("no item " + name);
    }

    private static boolean holds(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
            if (v instanceof ViewGroup && holds((ViewGroup) v, text)) return true;
        }
        return false;
    }
}
