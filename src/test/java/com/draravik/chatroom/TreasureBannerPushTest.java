package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;

import app.proto.pcs.LinkdBroadcastMsg;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import dora.voice.changer.R;
import q.y.a.room.treasure.proto.TreasureboxBannerNotify;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The treasure-box banner over a room: the main page, started after a stored login, listens for the server's global
 * broadcasts (taken at the link, kept from before the app starts); in room 1002 two treasure-box broadcasts (uri
 * 951325) come. The first, a box opened in this room, slides in at the top of the room with its text (the opener's and
 * the room's names cut to five letters and "...", the box's name) and no grab button (I am in its room already); the
 * second, a box in room 1001, waits in the queue until the first slides out (early, as another waits), then slides in
 * with its grab button; its tap asks the room session to enter room 1001, from the banner (44).
 */
@RunWith(RobolectricTestRunner.class)
public class TreasureBannerPushTest {
    private static final int ME = 100200300;

    @Test
    public void twoBoxBroadcastsShowOneBannerAfterTheOther() throws Exception {
        PlayModePushes link = new PlayModePushes();
        ChatRoomActivity room = new EnteredRoom().enter(ME);

        link.push(box(EnteredRoom.ROOM, "Morningstar", "Morning Birds", "Gold Box"));
        link.push(box(1001L, "Nightjar", "Night Owls", "Moon Box"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // it slides in
        View first = room.findViewById(R.id.treasure_box_grab_gift_banner);
        assertNotNull("the treasure banner", first);
        assertTrue(first.isShown());
        assertEquals(0f, first.getTranslationX(), 0f);
        assertEquals(room.getString(R.string.c07, "Morni...", "Morni...", "Gold Box"), text(first));
        assertEquals(View.GONE, first.findViewById(R.id.iv_goto_grab_gift).getVisibility());

        View second = first;
        for (int i = 0; i < 30 && (second == first || second == null || second.getTranslationX() != 0f); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); // the first leaves before its end, the next slides in
            second = room.findViewById(R.id.treasure_box_grab_gift_banner);
        }
        assertFalse("the first banner is gone", first.isShown());
        assertNotNull("the queued banner", second);
        assertNotSame(first, second);
        assertTrue(second.isShown());
        assertEquals(0f, second.getTranslationX(), 0f);
        assertEquals(room.getString(R.string.c07, "Night...", "Night...", "Moon Box"), text(second));
        View grab = second.findViewById(R.id.iv_goto_grab_gift);
        assertTrue(grab.isShown());

        second.performClick();
        EnteredRoom.idle();
        EnterRoomInfo entry = RoomSessionManager.getInstance().pendingEnterInfo;
        assertNotNull("toast: " + EnteredRoom.shown(room), entry);
        assertEquals(1001L, entry.roomId);
        assertEquals(44, entry.entryType);
    }

    /** The server's global broadcast of a treasure box opened in a room: the box's notice as its payload. */
    private static LinkdBroadcastMsg box(long roomId, String opener, String roomName, String boxName) {
        TreasureboxBannerNotify notify = new TreasureboxBannerNotify();
        notify.uid = 4004;
        notify.userName = opener;
        notify.roomId = roomId;
        notify.roomName = roomName;
        notify.treasureboxId = roomId + 70;
        notify.treasureboxName = boxName;
        notify.color = "#FFD54F";
        ByteBuffer payload = ByteBuffer.allocate(notify.size()).order(ByteOrder.LITTLE_ENDIAN);
        notify.marshall(payload);
        LinkdBroadcastMsg broadcast = new LinkdBroadcastMsg();
        broadcast.msgUri = 951325;
        broadcast.msg = payload.array();
        return broadcast;
    }

    private static String text(View banner) {
        return ((TextView) banner.findViewById(R.id.tv_content)).getText().toString();
    }
}
