package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.roomManage.topic.v1.ChatRoomTopicDialogFragmentV1;

import app.room.pcs.RoomAttrNotify;
import app.room.service.RoomServiceImpl;
import app.room.session.RoomSessionManager;
import dora.voice.changer.R;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A room's topic, read by a member: the room's attribute push brings the topic the owner set; the top bar's topic
 * entry opens the topic dialog on it, for reading only (no done button, no typing), and back closes it as nothing
 * was changed.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomTopicReadTest {

    @Test
    public void aMemberReadsTheTopicFromTheTopBar() throws Exception {
        EnteredRoom in = new EnteredRoom();
        ChatRoomActivity room = in.enter(100200300);
        RoomAttrNotify pushed = new RoomAttrNotify();
        pushed.roomId = EnteredRoom.ROOM;
        pushed.roomAttr.put((short) 8, "Karaoke till midnight");
        RoomAttrController attrs = (RoomAttrController) ((RoomServiceImpl) RoomSessionManager.getInstance().roomService).attrController;
        attrs.attrUpdatePushCallback.onPush(pushed);
        EnteredRoom.idle();

        View entry = room.findViewById(R.id.tv_chatroom_topic);
        assertTrue(entry.isShown());
        entry.performClick();
        EnteredRoom.idle();
        ChatRoomTopicDialogFragmentV1 dialog = EnteredRoom.shownOn(room, ChatRoomTopicDialogFragmentV1.class);
        EditText topic = dialog.requireView().findViewById(R.id.et_topic_edit);
        assertEquals("Karaoke till midnight", topic.getText().toString());
        assertNull(topic.getKeyListener()); // read only
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.tv_done).getVisibility());

        dialog.getDialog().onBackPressed(); // unchanged: closes without asking
        EnteredRoom.idle();
        assertFalse(dialog.isAdded());
    }
}
