package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.emoji.view.EmojiSubFragment;
import com.yy.huanju.sharepreference.SharePrefManager;

import app.chatroom.gift.TextChatReq;
import dora.voice.changer.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The room chat's emoji panel: its button opens the panel on the first face package, whose page lists all its faces;
 * a picked face goes into the text field and out with the sent text; opened again, the page's recently used strip
 * shows that face.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomEmojiPanelTest {
    private final EnteredRoom in = new EnteredRoom(TextChatReq.class);

    @Test
    public void aPickedFaceIsSentAndRemembered() throws Exception {
        SharePrefManager.setBindPhone(3003, true); // a bound phone: the chat asks for none
        ChatRoomActivity room = in.enter(3003);
        room.findViewById(R.id.btn_chatroom_open_im).performClick();
        ShadowLooper.idleMainLooper();
        openPanel(room);
        EmojiSubFragment page = shownPage(room);
        RecyclerView all = page.requireView().findViewById(R.id.all_emoji_recycle_view);
        assertTrue(all.getAdapter().getItemCount() > 0);
        layout(all);
        all.getChildAt(0).performClick();
        EnteredRoom.idle();
        EditText input = room.findViewById(R.id.et_live_content);
        String face = input.getText().toString();
        assertTrue(face.length() > 0);

        room.findViewById(R.id.ib_live_send).performClick();
        TextChatReq chat = (TextChatReq) in.await(TextChatReq.class)[0];
        assertEquals(face, new JSONObject(chat.content).getString("m"));

        room.findViewById(R.id.btn_chatroom_open_im).performClick();
        ShadowLooper.idleMainLooper();
        openPanel(room);
        page = shownPage(room);
        RecyclerView recent = page.requireView().findViewById(R.id.rec_emoji_recycle_view);
        assertEquals(View.VISIBLE, recent.getVisibility());
        assertEquals(1, recent.getAdapter().getItemCount());
    }

    /**
     * The panel button with the keyboard up, as the text field's focus raises it: the panel waits for the keyboard to
     * go, which the window reports as the bottom of its watched space moving back down (the system's part: the keyboard shows, then hides).
     */
    private static void openPanel(ChatRoomActivity room) throws InterruptedException {
        View content = room.findViewById(R.id.live_chat_bottom_base_line); // the room's keyboard watch: a space at the bottom of the window
        View decor = room.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        content.layout(0, 0, 1080, 1120); // the keyboard up
        EnteredRoom.idle();
        room.findViewById(R.id.chatroom_panel_btn).performClick();
        EnteredRoom.idle();
        content.layout(0, 0, 1080, 1920); // the keyboard gone
        EnteredRoom.idle();
    }

    private static EmojiSubFragment shownPage(ChatRoomActivity room) throws InterruptedException {
        EmojiSubFragment page = null;
        for (int i = 0; i < 40 && (page == null || page.getView() == null); i++) {
            EnteredRoom.idle();
            page = EnteredRoom.shownOn(room, EmojiSubFragment.class);
        }
        System.out.println("DBG emoji " + room.getSupportFragmentManager().getFragments());
        assertNotNull(page);
        RecyclerView all = page.requireView().findViewById(R.id.all_emoji_recycle_view);
        for (int i = 0; i < 40 && all.getAdapter().getItemCount() == 0; i++) EnteredRoom.idle();
        return page;
    }

    private static void layout(View v) {
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
