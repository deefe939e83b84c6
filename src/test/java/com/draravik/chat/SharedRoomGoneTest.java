package com.draravik.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.draravik.UserTaps.tappable;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.chatroom.internal.ChatRoomShareUnExistActivity;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.chatroom.RoomInfo;

import app.chat.cache.ChatManager;
import app.chat.cache.NotifyMessageTask;
import app.core.sdk.protocol.room.MainContentPresenter;
import app.core.sdk.protocol.room.PullRoomInfosReq;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.message.ipc.MessageIpcUtils;
import app.message.sync.MessageThreads;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A room a friend shared in a one-to-one chat: the chat's row shows the room's card; a tap asks for the room, and as
 * the answer says nobody is in it any more, the shared-room page opens on the room's name, where the owner can be
 * followed instead.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedRoomGoneTest {
    private final List<Object[]> sent = new CopyOnWriteArrayList<>();

    @Test
    @SuppressWarnings("unchecked")
    public void anEmptySharedRoomOpensItsGonePage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[0] instanceof PullRoomInfosReq && args[1] instanceof RequestCallback) {
                sent.add(args); // held for the test's answer
                return null;
            }
            return m.invoke(link, args);
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        int friend = 100200302;
        long chatId = MessageIpcUtils.uidToChatId(friend);
        BigoMessage share = new BigoMessage((byte) 19);
        share.chatId = chatId;
        share.chatType = 1;
        share.uid = friend;
        share.sendSeq = 7002L;
        share.time = System.currentTimeMillis();
        share.content = "{\"avatar_url\":\"\",\"room_title\":\"Night Owls\",\"room_id\":1001,\"room_tag\":0,\"message_text\":\"Come and listen\"}";
        MessageThreads.runOnImThread(new NotifyMessageTask(ChatManager.getInstance(), true, share));
        for (int i = 0; i < 100 && MessageIpcUtils.getMessageList(chatId).isEmpty(); i++) Thread.sleep(50);
        TimelineActivity.startTimeLineActivity(main, chatId);
        TimelineActivity chat = Robolectric.buildActivity(TimelineActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView timeline = chat.findViewById(R.id.lv_timeline);
        for (int i = 0; i < 100 && timeline.getChildCount() == 0; i++) { // the row, as the window lays it out
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        View card = timeline.getChildAt(0).findViewById(R.id.stub_inbox_message_share_room_card);
        assertEquals("Night Owls", ((TextView) card.findViewById(R.id.room_name)).getText().toString());

        tappable(card).performClick();
        Object[] asked = await();
        assertEquals(Collections.singletonList(1001L), ((PullRoomInfosReq) asked[0]).roomIds);
        MainContentPresenter answer = new MainContentPresenter();
        answer.opRes = 0;
        RoomInfo room = new RoomInfo();
        room.roomId = 1001L;
        room.ownerUid = 2001;
        room.roomName = "Night Owls";
        room.userCount = 0; // nobody in it any more
        answer.rooms.add(room);
        ((RequestCallback<MainContentPresenter>) asked[1]).onResponse(answer);
        ShadowLooper.idleMainLooper();
        Intent toGone = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatRoomShareUnExistActivity.class.getName(), toGone.getComponent().getClassName());
        ActivityController<ChatRoomShareUnExistActivity> goneShown = Robolectric.buildActivity(ChatRoomShareUnExistActivity.class, toGone).setup();
        ChatRoomShareUnExistActivity gone = goneShown.get();
        ShadowLooper.idleMainLooper();
        assertEquals("Night Owls", ((TextView) gone.findViewById(R.id.roomname)).getText().toString());

        // the page, still open, gets a game room's share: going home opens the game page
        goneShown.newIntent(new Intent(toGone).putExtra(ChatRoomShareUnExistActivity.KEY_ROOM_TAG, 1));
        gone.findViewById(R.id.gohome).performClick();
        assertEquals("dora.voice.changer.GAME_PAGE", shadowOf(gone).getNextStartedActivity().getAction());
    }

    private Object[] await() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            if (!sent.isEmpty()) return sent.get(0);
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("not sent: PullRoomInfosReq");
    }
}
