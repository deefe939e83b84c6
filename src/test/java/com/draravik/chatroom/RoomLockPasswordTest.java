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

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.roomManage.lock.v2.RoomLockDialogFragmentV2;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import app.room.pcs.UpdateRoomLockStatusReq;
import app.room.pcs.UpdateRoomLockStatusRes;
import app.room.session.RoomSessionManager;
import dora.voice.changer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Room management's lock item, by the room's owner, opens the room lock on its password panel. A password with a sign
 * in it is refused and nothing leaves; the typed letters and digits go out as the room's password lock, and the
 * accepted answer locks the room, toasts and closes the dialog. Opened again, the lock switch, confirmed, sends the
 * unlock, whose accepted answer unlocks the room.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomLockPasswordTest {
    private final EnteredRoom in = new EnteredRoom(UpdateRoomLockStatusReq.class);

    @Test
    public void theOwnerLocksTheRoomWithAPassword() throws Exception {
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        RoomLockDialogFragmentV2 lock = openLock(room, R.string.room_manage_lock);
        View dialog = lock.requireView();
        assertEquals(View.VISIBLE, lock.getBinding().access.getRoot().getVisibility()); // the password panel
        assertEquals(View.GONE, lock.getBinding().twoPanelContent.getRoot().getVisibility());
        EditText box = dialog.findViewById(R.id.et_chatroom_edit);

        box.setText("ab#1");
        dialog.findViewById(R.id.btnPwdLayout).performClick();
        EnteredRoom.idle();
        for (Object[] a : in.sent) assertFalse(a[0] instanceof UpdateRoomLockStatusReq);
        assertNotNull(EnteredRoom.shownOn(room, RoomLockDialogFragmentV2.class));

        box.setText("abc123");
        assertEquals("6/10", ((TextView) dialog.findViewById(R.id.tv_input_number_tip)).getText().toString());
        dialog.findViewById(R.id.btnPwdLayout).performClick();
        UpdateRoomLockStatusReq sent = (UpdateRoomLockStatusReq) in.await(UpdateRoomLockStatusReq.class)[0];
        assertEquals(EnteredRoom.ROOM, sent.roomId);
        assertEquals(2, sent.lockType);
        assertEquals("abc123", sent.password);

        UpdateRoomLockStatusRes ok = new UpdateRoomLockStatusRes();
        ok.resCode = 200;
        in.answer(UpdateRoomLockStatusReq.class, ok);
        assertTrue(RoomSessionManager.getInstance().getCurrentRoom().isLocked);
        assertEquals(room.getString(R.string.ob), EnteredRoom.shown(room));
        assertNull(EnteredRoom.shownOn(room, RoomLockDialogFragmentV2.class));

        // the locked room's lock switch, once confirmed, sends the unlock; its answer unlocks the room
        in.sent.removeIf(a -> a[0] instanceof UpdateRoomLockStatusReq);
        lock = openLock(room, R.string.room_manage_locked); // the item a locked room shows
        lock.requireView().findViewById(R.id.btnPwdLayout).performClick();
        ShadowLooper.idleMainLooper();
        CommonDialogV3 confirm = EnteredRoom.shownOn(room, CommonDialogV3.class);
        confirm.requireView().findViewById(R.id.tvConfirm).performClick();
        UpdateRoomLockStatusReq unlock = (UpdateRoomLockStatusReq) in.await(UpdateRoomLockStatusReq.class)[0];
        assertEquals(EnteredRoom.ROOM, unlock.roomId);
        assertEquals(1, unlock.lockType);
        assertEquals("", unlock.password);
        in.answer(UpdateRoomLockStatusReq.class, ok);
        assertFalse(RoomSessionManager.getInstance().getCurrentRoom().isLocked);
        assertNull(EnteredRoom.shownOn(room, RoomLockDialogFragmentV2.class));
    }

    /** Room management's lock item (named as the room's lock state shows it), from the top bar's settings. */
    static RoomLockDialogFragmentV2 openLock(ChatRoomActivity room, int item) {
        room.findViewById(R.id.topbar_right_setting_layout).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView settings = null;
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.rv_setting) != null) settings = f.getView().findViewById(R.id.rv_setting);
        }
        itemNamed(settings, room.getString(item)).performClick();
        ShadowLooper.idleMainLooper();
        return EnteredRoom.shownOn(room, RoomLockDialogFragmentV2.class);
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
