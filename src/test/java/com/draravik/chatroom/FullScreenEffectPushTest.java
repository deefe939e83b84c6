package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;

import app.chatroom.effect.SvgaDialog;
import app.config.SvgaLoadController;
import app.core3.ProtoMessage;
import app.gift.fullscreen.proto.RoomLevelChangeNotification;
import sg.bigo.svcapi.PushCallBack;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A room's new level, by the push the link hands the room: in a room entered from the main page's list, the level
 * change pushed for the room shows the room's level dialog over the room with the push's message, its effect asked for
 * by the push's picture; the effect can't be had here (its download fails, as with no network), so the dialog closes
 * and the full-screen effect queue plays the next level change the same way. A push for another room shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenEffectPushTest {
    private static final int ME = 100200300;

    private final EnteredRoom in = new EnteredRoom();

    @Test
    public void aNewRoomLevelShowsItsEffectDialogOneAfterTheOther() throws Exception {
        in.start(ME);
        List<PushCallBack<?>> registered = in.keepPushes();
        ChatRoomActivity room = in.pickRoom();
        PushCallBack<RoomLevelChangeNotification> level = pushOf(registered, new RoomLevelChangeNotification());

        level.onPush(level(EnteredRoom.ROOM + 1, "Elsewhere", "other"));
        EnteredRoom.idle();
        assertEquals(0, levelDialogs().size()); // another room's

        level.onPush(level(EnteredRoom.ROOM, "The room reached level 5", "level5"));
        level.onPush(level(EnteredRoom.ROOM, "The room reached level 6", "level6")); // waits in the effect queue
        ShadowLooper.idleMainLooper();
        List<SvgaDialog> shown = levelDialogs();
        assertEquals(1, shown.size());
        SvgaDialog first = shown.get(0);
        assertTrue(first.isShowing());
        assertTrue(first.msgView.isShown());
        assertEquals("The room reached level 5", first.msgView.getText().toString());
        assertEquals("https://static.example/room/level5.svga", asked(first));

        for (int i = 0; i < 100 && (levelDialogs().size() < 2 || levelDialogs().get(1).isShowing()); i++) {
            EnteredRoom.idle();
            if (levelDialogs().size() == 2) assertFalse("the second plays after the first", first.isShowing());
        }
        assertFalse(first.isShowing()); // its effect failed
        shown = levelDialogs();
        assertEquals(2, shown.size());
        SvgaDialog second = shown.get(1);
        assertEquals("The room reached level 6", second.msgView.getText().toString());
        assertEquals("https://static.example/room/level6.svga", asked(second));
        assertFalse(second.isShowing());
        assertTrue(room.getWindow().getDecorView().isShown());
    }

    /** The room level dialogs shown so far, in their order. */
    private static List<SvgaDialog> levelDialogs() {
        List<SvgaDialog> dialogs = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof SvgaDialog) dialogs.add((SvgaDialog) d);
        return dialogs;
    }

    /** The effect the dialog's player was handed to load. */
    private static String asked(SvgaDialog dialog) {
        SvgaLoadController load = dialog.svgaView.getController();
        assertNotNull("no effect asked for", load);
        return load.cacheKey.sourceString;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ProtoMessage> PushCallBack<T> pushOf(List<PushCallBack<?>> registered, T push) {
        for (PushCallBack<?> p : registered) if (p.getResUri() == push.uri()) return (PushCallBack<T>) p;
        throw new AssertionError("not registered with the link: " + push.getClass().getSimpleName());
    }

    private static RoomLevelChangeNotification level(long roomId, String msg, String picture) {
        RoomLevelChangeNotification push = new RoomLevelChangeNotification();
        push.roomId = roomId;
        push.uid = EnteredRoom.OWNER;
        push.msg = msg;
        push.imgUrl = "https://static.example/room/" + picture + ".svga";
        push.displayTime = 5;
        return push;
    }
}
