package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.roomManage.admin.add.v2.AddAdminOnMicUserFragmentV2;
import com.yy.huanju.component.roomManage.admin.list.v2.AdminListDialogFragmentV2;
import com.yy.sdk.module.userinfo.UserExtraInfoV2;

import app.buddy.remark.TaggedSeqMessage;
import app.buddy.remark.BatchGetUserInfosByUidsV2Ack;
import app.room.user.proto.AddAdminReq;
import app.room.user.proto.AddAdminRes;
import app.room.user.proto.PullRoomAdminReq;
import app.room.user.proto.PullRoomAdminRes;
import dora.voice.changer.R;
import sg.bigo.hello.room.impl.controllers.user.protocol.model.RoomAdminInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Room management, by the room's owner, with 3003, 3004 and 3005 on the mics: the admin list, answered with no admins,
 * shows its add-admin view, whose "from the mics" entry opens the on-mic dialog. It asks for the admins again (3005 has
 * become one) and for the profiles of the mics' users only (not the owner, not the free mics); it lists them by name,
 * 3005 as an admin already, whom a tap does not pick, and the free mics as blank places. The add button stays off until
 * a user is picked; 3004 picked for 30 days goes out as the room's admin, and the accepted answer shows the added
 * toast, closes the dialog and has the admin list asked for again.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAdminOnMicTest {
    private final EnteredRoom in = new EnteredRoom(PullRoomAdminReq.class, TaggedSeqMessage.class, AddAdminReq.class);

    @Test
    public void theOwnerMakesAUserOnTheMicsAnAdmin() throws Exception {
        in.seatUids = Arrays.asList(EnteredRoom.OWNER, 0, 3003, 3004, 0, 3005, 0, 0, 0);
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        room.findViewById(R.id.topbar_right_setting_layout).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView settings = null;
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.rv_setting) != null) settings = f.getView().findViewById(R.id.rv_setting);
        }
        itemNamed(settings, room.getString(R.string.room_manage_admin)).performClick();
        ShadowLooper.idleMainLooper();
        PullRoomAdminRes none = new PullRoomAdminRes();
        none.roomId = EnteredRoom.ROOM;
        in.answer(PullRoomAdminReq.class, none);
        View list = EnteredRoom.shownOn(room, AdminListDialogFragmentV2.class).requireView();
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_no_admin).getVisibility());

        in.sent.removeIf(a -> a[0] instanceof PullRoomAdminReq || a[0] instanceof TaggedSeqMessage);
        list.findViewById(R.id.tv_add_admin_on_mic).performClick();
        ShadowLooper.idleMainLooper();
        AddAdminOnMicUserFragmentV2 add = EnteredRoom.shownOn(room, AddAdminOnMicUserFragmentV2.class);
        View dialog = add.requireView();
        assertFalse(add.mBtnAddAdmin.isEnabled());
        PullRoomAdminRes admins = new PullRoomAdminRes();
        admins.roomId = EnteredRoom.ROOM;
        admins.admins.add(new RoomAdminInfo(3005, 86400));
        in.answer(PullRoomAdminReq.class, admins);
        TaggedSeqMessage who = (TaggedSeqMessage) in.await(TaggedSeqMessage.class)[0];
        assertEquals(new TreeSet<>(Arrays.asList(3003, 3004, 3005)), new TreeSet<>(who.tags));
        BatchGetUserInfosByUidsV2Ack names = new BatchGetUserInfosByUidsV2Ack();
        names.resCode = 200;
        names.userInfos.add(user(3003, "Cora"));
        names.userInfos.add(user(3004, "Dan"));
        names.userInfos.add(user(3005, "Eve"));
        in.answer(TaggedSeqMessage.class, names);

        RecyclerView mics = dialog.findViewById(R.id.rv_user_list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 40 && !shown.contains("Eve"); i++) {
            EnteredRoom.idle();
            mics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            mics.layout(0, 0, 1080, 1920);
            shown.clear();
            for (int c = 0; c < mics.getChildCount(); c++) {
                TextView name = mics.getChildAt(c).findViewById(R.id.tv_name);
                shown.add(name != null ? name.getText().toString() : "free");
            }
        }
        // the eight mics in their order: free, Cora, Dan, free, Eve, free, free, free
        assertEquals(Arrays.asList("free", "Cora", "Dan", "free", "Eve", "free", "free", "free"), shown);
        View eve = mics.getChildAt(4);
        assertFalse(eve.isEnabled()); // already an admin: the place takes no tap
        assertTrue(eve.findViewById(R.id.iv_is_admin).isSelected());
        mics.getChildAt(0).performClick(); // a free mic
        assertFalse(add.mBtnAddAdmin.isEnabled());

        mics.getChildAt(2).performClick(); // Dan
        ShadowLooper.idleMainLooper();
        assertTrue(add.mBtnAddAdmin.isEnabled());
        ((ViewGroup) dialog.findViewById(R.id.ll_admin_time)).getChildAt(2).performClick(); // 30 days
        add.mBtnAddAdmin.performClick();
        AddAdminReq sent = (AddAdminReq) in.await(AddAdminReq.class)[0];
        assertEquals(EnteredRoom.ROOM, sent.roomId);
        assertEquals(Collections.singletonMap(3004, 30 * 86400), sent.admins);
        int asked = in.sent.size();
        in.answer(AddAdminReq.class, new AddAdminRes());
        assertEquals(room.getString(R.string.k3), EnteredRoom.shown(room));
        assertNull(EnteredRoom.shownOn(room, AddAdminOnMicUserFragmentV2.class));
        boolean askedAgain = false;
        for (int i = asked; i < in.sent.size(); i++) askedAgain |= in.sent.get(i)[0] instanceof PullRoomAdminReq;
        assertTrue(askedAgain); // the admin list asks for the room's admins again
    }

    private static UserExtraInfoV2 user(int uid, String name) {
        UserExtraInfoV2 info = new UserExtraInfoV2();
        info.mStringMap.put(UserExtraInfoV2.UID, String.valueOf(uid));
        info.mStringMap.put(UserExtraInfoV2.NAME, name);
        return info;
    }

    /** The item of the grid whose text is the name. */
    private static View itemNamed(RecyclerView grid, String name) {
        assertNotNull(grid);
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
