package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.roomManage.RoomManageDialogV2;
import com.yy.huanju.component.topbar.ChatRoomTopFragment;
import com.yy.huanju.jaldevik.template.base.BaseSeatView;
import com.yy.huanju.jaldevik.template.chat.JaldeVikDefaultTemplate;
import com.yy.huanju.voicelive.jaldevik.VoiceLiveTemplate;
import com.yy.huanju.voicelive.topbar.VoiceLiveTopFragment;

import app.push.util.PushHelper;
import sg.bigo.hello.room.impl.ipc.RoomBroadcastNotifyLet;
import app.room.pcs.RoomAttrNotify;
import dora.voice.changer.R;
import app.chatroom.proto.ChatRoomBroadcast;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A room turned into a voice live room: the room attribute push with the radio tag (attribute 7, "2") gives the room
 * the live top bar and the live seat template (the owner and eight seats); the tag pushed back to 0 brings the plain top
 * bar and seats again; live again, the owner's setting button on the live top bar opens room management.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceLiveRoomTest {
    @Test
    public void theRadioTagTurnsTheRoomIntoAVoiceLiveRoom() throws Exception {
        EnteredRoom in = new EnteredRoom();
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        assertNotNull(EnteredRoom.shownOn(room, ChatRoomTopFragment.class));

        roomBroadcast(tag("2"));
        assertNotNull(EnteredRoom.shownOn(room, VoiceLiveTopFragment.class));
        assertEquals(9, seats(EnteredRoom.shownOn(room, VoiceLiveTemplate.class).requireView()));
        roomBroadcast(tag("0"));
        assertNull(EnteredRoom.shownOn(room, VoiceLiveTemplate.class));
        assertNotNull(EnteredRoom.shownOn(room, JaldeVikDefaultTemplate.class));
        assertNotNull(EnteredRoom.shownOn(room, ChatRoomTopFragment.class));

        roomBroadcast(tag("2"));
        VoiceLiveTopFragment top = EnteredRoom.shownOn(room, VoiceLiveTopFragment.class);
        View setting = top.requireView().findViewById(R.id.setting_button);
        assertEquals(View.VISIBLE, setting.getVisibility());
        setting.performClick();
        EnteredRoom.idle();
        RoomManageDialogV2 manage = EnteredRoom.shownOn(room, RoomManageDialogV2.class);
        assertNotNull(manage);
        manage.dismiss();
        EnteredRoom.idle();
    }

    /** The room's broadcast as the link hands it on: to the room's broadcast handler (registered with the link at the app's start). */
    @SuppressWarnings("unchecked")
    private static void roomBroadcast(ChatRoomBroadcast broadcast) throws InterruptedException {
        RoomBroadcastNotifyLet.getInstance().pushCallBack.onPush(broadcast);
        EnteredRoom.idle();
    }

    /** The room attribute notice (seq, room, attributes) with the room's tag, as the room's broadcast carries it. */
    static ChatRoomBroadcast tag(String tag) {
        RoomAttrNotify attrs = new RoomAttrNotify(); // only read by the app: written here as it reads it
        attrs.roomId = EnteredRoom.ROOM;
        attrs.roomAttr.put((short) 7, tag);
        ByteBuffer bytes = ByteBuffer.allocate(attrs.size()).order(ByteOrder.LITTLE_ENDIAN);
        bytes.putInt(attrs.seqId).putLong(attrs.roomId);
        PushHelper.marshallMap(bytes, attrs.roomAttr, String.class);
        ChatRoomBroadcast broadcast = new ChatRoomBroadcast();
        broadcast.roomId = EnteredRoom.ROOM;
        broadcast.oriUri = attrs.uri();
        broadcast.payload = bytes.array();
        return broadcast;
    }

    private static int seats(View view) {
        if (view instanceof BaseSeatView) return 1;
        int n = 0;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += seats(((ViewGroup) view).getChildAt(i));
        return n;
    }
}
