package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.roomManage.admin.add.v2.AddAdminByIdFragmentV2;
import com.yy.huanju.component.roomManage.admin.list.v2.AdminListDialogFragmentV2;
import com.yy.sdk.config.AppUserData;

import app.proto.friend.ExtraInfoPacket;
import app.proto.friend.IntQuadAckMsg;
import app.room.user.proto.AddAdminReq;
import app.room.user.proto.AddAdminRes;
import app.room.user.proto.PullRoomAdminReq;
import app.room.user.proto.PullRoomAdminRes;
import dora.voice.changer.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Room management, by the room's owner: room management's admin item opens the admin list, which asks for the room's
 * admins; with none, its add-admin view's by-id entry opens the add-admin dialog. The typed id is looked up and the
 * found user's name shown, which turns the add button on; the user goes out as the room's admin for the chosen time,
 * and the accepted answer closes the dialog and has the admin list asked for again.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAdminByIdTest {
    private final EnteredRoom in = new EnteredRoom(PullRoomAdminReq.class, IntQuadAckMsg.class, AddAdminReq.class);

    @Test
    public void theOwnerAddsAnAdminById() throws Exception {
        AppUserData me = AppUserData.getInstance(ApplicationProvider.getApplicationContext(), true);
        me.helloid = "900100"; // the own id, as the login keeps it
        me.save();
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
        list.findViewById(R.id.tv_add_admin_by_id).performClick();
        ShadowLooper.idleMainLooper();
        AddAdminByIdFragmentV2 add = EnteredRoom.shownOn(room, AddAdminByIdFragmentV2.class);
        View dialog = add.requireView();
        TextView addButton = dialog.findViewById(R.id.tv_add);
        assertFalse(addButton.isEnabled());

        ((EditText) dialog.findViewById(R.id.et_content)).setText("900200");
        dialog.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(900200, ((IntQuadAckMsg) in.await(IntQuadAckMsg.class)[0]).resCode); // the id looked up
        ExtraInfoPacket found = new ExtraInfoPacket();
        found.appId = 200;
        found.extraInfo.mUid = 3003;
        found.extraInfo.mNickName = "Dan";
        in.answer(IntQuadAckMsg.class, found);
        assertEquals("Dan", ((TextView) dialog.findViewById(R.id.tv_tips)).getText().toString());
        assertTrue(addButton.isEnabled());

        ((ViewGroup) dialog.findViewById(R.id.ll_admin_time)).getChildAt(1).performClick(); // 7 days
        addButton.performClick();
        AddAdminReq sent = (AddAdminReq) in.await(AddAdminReq.class)[0];
        assertEquals(EnteredRoom.ROOM, sent.roomId);
        assertEquals(Collections.singletonMap(3003, 7 * 86400), sent.admins);
        int asked = in.sent.size();
        in.answer(AddAdminReq.class, new AddAdminRes());
        assertEquals(room.getString(R.string.k3), EnteredRoom.shown(room));
        assertNull(EnteredRoom.shownOn(room, AddAdminByIdFragmentV2.class));
        boolean askedAgain = false;
        for (int i = asked; i < in.sent.size(); i++) askedAgain |= in.sent.get(i)[0] instanceof PullRoomAdminReq;
        assertTrue(askedAgain); // the admin list asks for the room's admins again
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
