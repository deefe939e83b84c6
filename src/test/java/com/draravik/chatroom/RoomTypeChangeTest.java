package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.chatroom.tag.view.NeedRealNameAuthDialog;
import com.yy.huanju.chatroom.tag.view.RoomTagFragment;
import com.yy.huanju.chatroom.tag.view.VoiceLiveRoomPermissionDialog;
import com.yy.huanju.component.roomManage.RoomManageDialogV2;

import app.room.pcs.HelloUpdateRoomAttrReq;
import app.room.pcs.HelloUpdateRoomAttrRes;
import dora.voice.changer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The room's type, changed by its owner: room management's room-type row opens the type panel; the game type picked
 * and saved goes out as the room's tag attribute; the answer that asks for a real-name check opens that dialog, the
 * one that refuses it for the voice-live permission opens that one, and the accepted one closes the panel with its
 * toast.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomTypeChangeTest {
    private final EnteredRoom in = new EnteredRoom(HelloUpdateRoomAttrReq.class);

    @Test
    public void theOwnerChangesTheRoomType() throws Exception {
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        room.findViewById(R.id.topbar_right_setting_layout).performClick();
        EnteredRoom.idle();
        RoomManageDialogV2 manage = EnteredRoom.shownOn(room, RoomManageDialogV2.class);
        manage.requireView().findViewById(R.id.tv_room_type_content).performClick();
        EnteredRoom.idle();
        RoomTagFragment panel = EnteredRoom.shownOn(room, RoomTagFragment.class);
        assertNotNull(EnteredRoom.shown(room), panel);
        View view = panel.requireView();
        view.findViewById(R.id.tvGameUpType).performClick(); // a game room (the panel's first type)

        save(view);
        HelloUpdateRoomAttrReq asked = (HelloUpdateRoomAttrReq) in.await(HelloUpdateRoomAttrReq.class)[0];
        assertEquals(EnteredRoom.ROOM, asked.roomId);
        assertEquals("1", asked.attrMap.get((short) 7));
        in.answer(HelloUpdateRoomAttrReq.class, answered(46)); // a real-name check first
        assertNotNull(EnteredRoom.shownOn(room, NeedRealNameAuthDialog.class));

        in.sent.clear();
        save(view);
        in.await(HelloUpdateRoomAttrReq.class);
        in.answer(HelloUpdateRoomAttrReq.class, answered(77)); // not allowed here
        assertNotNull(EnteredRoom.shownOn(room, VoiceLiveRoomPermissionDialog.class));

        in.sent.clear();
        save(view);
        in.await(HelloUpdateRoomAttrReq.class);
        in.answer(HelloUpdateRoomAttrReq.class, answered(0));
        for (int i = 0; i < 20 && panel.isAdded(); i++) EnteredRoom.idle();
        assertFalse(panel.isAdded());
        assertEquals(room.getString(R.string.auy), EnteredRoom.shown(room));
    }

    /** The save word takes the last tap of a burst, 600 ms after it. */
    private static void save(View panel) throws InterruptedException {
        panel.findViewById(R.id.tvSubmit).performClick();
        Thread.sleep(700);
        EnteredRoom.idle();
    }

    private static HelloUpdateRoomAttrRes answered(int code) {
        HelloUpdateRoomAttrRes res = new HelloUpdateRoomAttrRes();
        res.resCode = (byte) code;
        res.roomId = EnteredRoom.ROOM;
        return res;
    }
}
