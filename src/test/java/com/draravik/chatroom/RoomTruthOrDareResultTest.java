package com.draravik.chatroom;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;

import dora.voice.changer.R;
import q.y.a.f4.gamenotify.PscGameResultNotification;
import q.y.a.f4.gamenotify.PscGameStatusChangeNotification;
import sg.bigo.hello.room.impl.ipc.RoomBroadcastNotifyLet;
import sg.bigo.svcapi.PushCallBack;
import app.core3.ProtoMessage;

import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Truth or dare in my room, as its pushes drive it: the game running on the owner's and mic 2's seats, then its
 * result picking the user on mic 2 with a question; the result card with the question shows over the room, and goes
 * again after ten seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomTruthOrDareResultTest {

    @Test
    public void theResultCardShowsThePickedUsersQuestion() throws Exception {
        EnteredRoom in = new EnteredRoom();
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        PscGameStatusChangeNotification running = new PscGameStatusChangeNotification();
        running.roomId = EnteredRoom.ROOM;
        running.game_status.gameType = 4;
        running.game_status.runningStatus = 3;
        running.game_status.startUid = EnteredRoom.OWNER;
        running.game_status.statusTs = 1000L;
        running.game_status.extraMap.put("truth_or_dare_game_seats", "0,2");
        push(running);

        PscGameResultNotification result = new PscGameResultNotification();
        result.roomId = EnteredRoom.ROOM;
        result.gameType = 4;
        result.uid_vec.add(3003);
        result.timestamp = 2000L;
        result.extra_map.put("selected_user_seat_num", "2");
        result.extra_map.put("question_type", "0");
        result.extra_map.put("question", "Sing your favourite song");
        push(result);
        View card = room.findViewById(R.id.truth_or_dare_result_dialog);
        assertNotNull(card);
        assertTrue(card.isShown());
        assertTrue(texts(card).contains("Sing your favourite song"));
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS); // shown for ten seconds
        assertNull(room.findViewById(R.id.truth_or_dare_result_dialog));
    }

    private static java.util.List<String> texts(View view) {
        java.util.List<String> all = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) all.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) all.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all;
    }

    /** The room's broadcast, handed to the pushes registered for its kind. */
    @SuppressWarnings("unchecked")
    private static void push(ProtoMessage notification) throws InterruptedException {
        LinkedList<PushCallBack> handlers = RoomBroadcastNotifyLet.getInstance().listenersByUri.get(notification.uri());
        assertNotNull(handlers);
        for (PushCallBack handler : new LinkedList<>(handlers)) handler.onPush(notification);
        EnteredRoom.idle();
    }
}
