package com.draravik.lorvoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.lorvoro.view.LorvoRoActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.chatroom.RoomInfo;

import app.callbacks.RennoRexUtils;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.core.sdk.protocol.room.MainContentPresenter;
import app.core.sdk.protocol.room.PullRoomInfosReq;
import app.group.chatroom.GroupManagerImpl;
import app.group.chatroom.ShakeHandsSession;
import app.login.YYGlobals;
import app.media.proto.server.RoomUserInfo;
import deeplink.DeepLinkRouter;
import q.y.a.e5.match.impl.LorvoRoHelper;
import q.y.a.e5.match.impl.proto.HelloLorvoRoReq;
import q.y.a.e5.match.impl.proto.HelloLorvoRoRes;
import q.y.a.e5.match.impl.proto.HelloRoomMatchedNotify;
import q.y.a.e5.match.impl.proto.HelloRoomMatchedNotifyAck;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** One-key room match answered: the matched push of another match is passed over; the push of this match is acknowledged, keeps the matched user and room, and a second later the matched room is looked up and, once answered, logged into. */
@RunWith(RobolectricTestRunner.class)
public class LorvoRoMatchedTest {

    private final List<Object[]> sent = new CopyOnWriteArrayList<>();
    private final List<Object> pushed = new CopyOnWriteArrayList<>();
    private final List<PushCallBack<HelloRoomMatchedNotify>> pushes = new CopyOnWriteArrayList<>();

    @Test
    @SuppressWarnings("unchecked")
    public void theMatchedRoomIsEntered() throws InterruptedException {
        ShadowChoreographer.setPaused(true); // the page's endless scan animation must not run ahead of the test
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        SharePrefManager.setBindPhone(RennoRexUtils.getCurrentUid(), true);
        ActivityController<MainActivity> mainPage = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainPage.get();
        // no server here: keep the requests, their answer handlers and the matched push's handler
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry")) {
                sent.add(args);
                if (args[0] instanceof HelloLorvoRoReq || args[0] instanceof RoomUserInfo) return null;
            }
            if (m.getName().equals("send") && args[0] instanceof HelloRoomMatchedNotifyAck) {
                pushed.add(args[0]);
                return true;
            }
            if (m.getName().equals("registerPush") && HelloRoomMatchedNotify.class.getName().equals(((PushCallBack<?>) args[0]).getResClzName())) {
                pushes.add((PushCallBack<HelloRoomMatchedNotify>) args[0]);
            }
            return m.invoke(link, args);
        });
        while (shadowOf(main).getNextStartedActivity() != null) ;
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // the matched room is looked up through the group manager's link
        ShakeHandsSession rooms = ((GroupManagerImpl) YYGlobals.getGroupManager()).roomHandler;
        ConnectionService roomLink = rooms.requester;
        rooms.requester = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendCallback")) {
                sent.add(args);
                return null;
            }
            return m.invoke(roomLink, args);
        });
        DeepLinkRouter.dispatch(main, "dorah://oneKeyMatch", null);
        Intent toMatch = shadowOf(main).getNextStartedActivity();
        mainPage.pause().stop(); // the match page covers the main page
        LorvoRoActivity match = Robolectric.buildActivity(LorvoRoActivity.class, toMatch).setup().get();
        HelloLorvoRoReq start = (HelloLorvoRoReq) await(HelloLorvoRoReq.class)[0];
        HelloLorvoRoRes started = new HelloLorvoRoRes();
        started.seqId = start.seqId;
        started.rescode = 200;
        ((RequestCallback<HelloLorvoRoRes>) await(HelloLorvoRoReq.class)[1]).onResponse(started);
        ShadowLooper.idleMainLooper();
        assertEquals(1, pushes.size());

        HelloRoomMatchedNotify other = matched(start.matchId + 1, 5005L); // another match's push
        pushes.get(0).onPush(other);
        shadowOf(match.getMainLooper()).idleFor(Duration.ofSeconds(2));
        awaitAcks(1);
        assertEquals(1, pushed.size()); // acknowledged all the same
        assertNull(LorvoRoHelper.matchRoomId);
        assertFalse(match.isFinishing());

        pushes.get(0).onPush(matched(start.matchId, 3003L));
        ShadowLooper.idleMainLooper();
        awaitAcks(2);
        assertEquals(2, pushed.size());
        assertEquals(3003L, (long) LorvoRoHelper.matchRoomId);
        assertEquals(4004, LorvoRoHelper.matchUid);
        shadowOf(match.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the match's success shows a second first
        Object[] lookup = await(PullRoomInfosReq.class);
        assertEquals(Collections.singletonList(3003L), ((PullRoomInfosReq) lookup[0]).roomIds);
        MainContentPresenter found = new MainContentPresenter();
        RoomInfo room = new RoomInfo();
        room.roomId = 3003L;
        room.sid = 3003;
        room.ownerUid = 4004;
        room.roomName = "Tea House";
        found.rooms.add(room);
        ((RequestCallback<MainContentPresenter>) lookup[1]).onResponse(found);
        RoomUserInfo login = (RoomUserInfo) await(RoomUserInfo.class)[0]; // the room's login
        assertEquals(3003L, login.roomId);
    }

    private static HelloRoomMatchedNotify matched(int matchId, long roomId) {
        HelloRoomMatchedNotify notify = new HelloRoomMatchedNotify();
        notify.seqId = 77;
        notify.rescode = 200;
        notify.matchId = matchId;
        notify.roomId = roomId;
        notify.matchUid = 4004;
        notify.matchType = 0;
        return notify;
    }

    /** The push reaches the model through a post to the main thread, which a pending layout pass holds back until its frame: let frames run until the ack is sent. */
    private void awaitAcks(int count) throws InterruptedException {
        for (int i = 0; i < 60 && pushed.size() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private Object[] await(Class<?> request) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            for (Object[] a : sent) if (request.isInstance(a[0])) return a;
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        throw new AssertionError("not sent: " + request.getSimpleName());
    }
}
