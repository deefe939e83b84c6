package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.roomManage.RoomManageDialogV2;
import com.yy.huanju.component.roomManage.topic.v2.ChatRoomTopicDialogFragmentV2;

import app.room.entity.RoomEntity;
import app.room.pcs.PUpdateGroupExtension;
import app.room.pcs.PUpdateGroupExtensionRes;
import app.room.pcs.PUpdateGroupTopic;
import app.room.pcs.PUpdateGroupTopicRes;
import app.room.pcs.RoomAttrNotify;
import app.room.service.RoomServiceImpl;
import app.room.session.RoomSessionManager;
import dora.voice.changer.R;
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The room's topic, set by its owner: the top bar's setting button opens room management, whose topic row opens the
 * topic dialog; the typed topic goes out for its check; a topic the check finds not allowed keeps the dialog open with
 * its toast; an allowed one is then set on the room, the dialog closes with the saved toast, and the room's attribute
 * push with the topic shows it on the management page.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomTopicEditTest {
    private final EnteredRoom in = new EnteredRoom(PUpdateGroupTopic.class, PUpdateGroupExtension.class);

    @Test
    public void theOwnerSetsTheRoomTopic() throws Exception {
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        room.findViewById(R.id.topbar_right_setting_layout).performClick();
        EnteredRoom.idle();
        RoomManageDialogV2 manage = EnteredRoom.shownOn(room, RoomManageDialogV2.class);
        TextView topicRow = manage.requireView().findViewById(R.id.tv_topic_content);
        assertEquals("", topicRow.getText().toString());
        topicRow.performClick();
        EnteredRoom.idle();
        ChatRoomTopicDialogFragmentV2 dialog = EnteredRoom.shownOn(room, ChatRoomTopicDialogFragmentV2.class);
        EditText field = dialog.requireView().findViewById(R.id.et_topic_edit);

        // a topic the check refuses: the dialog stays with its toast
        field.setText("Buy followers here");
        dialog.requireView().findViewById(R.id.tv_done).performClick();
        PUpdateGroupTopic checked = (PUpdateGroupTopic) in.await(PUpdateGroupTopic.class)[0];
        assertEquals("Buy followers here", checked.topic);
        in.answer(PUpdateGroupTopic.class, topicChecked(1));
        assertEquals(room.getString(R.string.a3y), EnteredRoom.shown(room));
        assertTrue(dialog.getDialog().isShowing());
        assertFalse(in.sent.stream().anyMatch(a -> a[0] instanceof PUpdateGroupExtension));

        in.sent.clear();
        field.setText("Karaoke till midnight");
        dialog.requireView().findViewById(R.id.tv_done).performClick();
        assertEquals("Karaoke till midnight", ((PUpdateGroupTopic) in.await(PUpdateGroupTopic.class)[0]).topic);
        in.answer(PUpdateGroupTopic.class, topicChecked(0));
        PUpdateGroupExtension set = (PUpdateGroupExtension) in.await(PUpdateGroupExtension.class)[0];
        assertEquals(EnteredRoom.ROOM, set.gid);
        assertEquals("Karaoke till midnight", set.extension);
        PUpdateGroupExtensionRes done = new PUpdateGroupExtensionRes();
        done.gid = EnteredRoom.ROOM;
        done.resCode = 0;
        in.answer(PUpdateGroupExtension.class, done);
        assertEquals(room.getString(R.string.py), EnteredRoom.shown(room));
        assertFalse(dialog.isAdded());
        assertEquals("Karaoke till midnight", ((RoomEntity) RoomSessionManager.getInstance().getCurrentRoom()).topic);

        // the room's attribute push with the new topic, as every member gets it
        RoomAttrNotify pushed = new RoomAttrNotify();
        pushed.roomId = EnteredRoom.ROOM;
        pushed.roomAttr.put((short) 8, "Karaoke till midnight");
        RoomAttrController attrs = (RoomAttrController) ((RoomServiceImpl) RoomSessionManager.getInstance().roomService).attrController;
        attrs.attrUpdatePushCallback.onPush(pushed);
        EnteredRoom.idle();
        assertEquals("Karaoke till midnight", topicRow.getText().toString());
    }

    private static PUpdateGroupTopicRes topicChecked(int illegal) {
        PUpdateGroupTopicRes res = new PUpdateGroupTopicRes();
        res.resCode = 200;
        res.isLegal = illegal;
        res.message = "";
        res.checkTopic = "";
        return res;
    }
}
