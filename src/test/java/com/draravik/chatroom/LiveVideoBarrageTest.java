package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.commonModel.bbst.ChatRoomNotifyLet;
import com.yy.huanju.livevideo.widget.BarrageViewV2;
import com.yy.huanju.sharepreference.SharePrefManager;

import app.chatroom.gift.TextChatReq;
import app.chatroom.proto.ChatRoomBroadcast;
import dora.voice.changer.R;
import sg.bigo.svcapi.PushCallBack;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The barrage of the landscape live video room: another user's room text, pushed in the room's broadcast, runs across
 * the video as a barrage line; the bottom bar's barrage switch turns the barrage off (its toast), which clears the line,
 * and a text pushed after that shows none.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoBarrageTest {
    @Test
    public void aRoomTextRunsAcrossTheVideoUntilTheBarrageIsOff() throws Exception {
        ChatRoomActivity land = LiveVideoTemplateTest.landscapeLiveVideo(new PlayModePushes());
        BarrageViewV2 barrage = find(land.getWindow().getDecorView(), BarrageViewV2.class);
        assertNotNull(barrage);
        ShadowChoreographer.setPaused(true); // frames come only as the clock moves: a line runs ten seconds

        pushText("Hello owls");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the barrage's next turn takes the line
        assertEquals(1, barrage.getChildCount());
        TextView line = barrage.getChildAt(0).findViewById(R.id.tv_message);
        assertEquals("Hello owls", line.getText().toString());

        ImageView barrageSwitch = find(land.getWindow().getDecorView(), ImageView.class, R.id.barrageView);
        assertTrue(barrageSwitch.isSelected());
        barrageSwitch.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a frame: a redraw asked before the tap holds the toast's post until it
        assertTrue(ShadowToast.showedToast(land.getString(R.string.akn))); // (the bottom bar's mute hint may come later)
        assertFalse(SharePrefManager.isShowBarrage());
        assertFalse(barrageSwitch.isSelected());
        assertEquals(0, barrage.getChildCount());

        pushText("Still there?");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, barrage.getChildCount());
    }

    /** User 3003's text to the room, as the server pushes it inside the room's broadcast (the owner's own texts show from their send's answer). */
    @SuppressWarnings("unchecked")
    private static void pushText(String text) throws InterruptedException {
        TextChatReq chat = new TextChatReq();
        chat.uid = 3003;
        chat.roomId = EnteredRoom.ROOM;
        chat.content = "{\"n\":\"Nightjar\",\"m\":\"" + text + "\",\"s\":0}";
        chat.extras.put("nick", "Nightjar");
        ByteBuffer bytes = ByteBuffer.allocate(chat.size()).order(ByteOrder.LITTLE_ENDIAN);
        chat.marshall(bytes);
        ChatRoomBroadcast broadcast = new ChatRoomBroadcast();
        broadcast.roomId = EnteredRoom.ROOM;
        broadcast.oriUri = chat.uri();
        broadcast.payload = bytes.array();
        ((PushCallBack<ChatRoomBroadcast>) ChatRoomNotifyLet.getInstance().pushCallBack).onPush(broadcast);
        EnteredRoom.idle();
    }

    private static <T> T find(View view, Class<T> type) {
        return find(view, type, View.NO_ID);
    }

    /** The first view of the type (and id, unless NO_ID) in the tree. */
    private static <T> T find(View view, Class<T> type, int id) {
        if (type.isInstance(view) && (id == View.NO_ID || view.getId() == id)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T in = find(((ViewGroup) view).getChildAt(i), type, id);
                if (in != null) return in;
            }
        }
        return null;
    }
}
