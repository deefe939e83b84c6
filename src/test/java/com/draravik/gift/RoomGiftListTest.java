package com.draravik.gift;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.mainpage.view.MainPageRoomListFragment;
import com.yy.huanju.mainpage.view.RowRoomItemViewDoraV3;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.chatroom.RoomInfoV2;
import com.yy.sdk.proto.IpInfo;
import com.yy.sdk.proto.YYClient;
import com.yy.sdk.proto.linkd.LinkdClient;

import com.yy.sdk.module.gift.MoneyInfo;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.chatroom.ChatroomGiftListActivity;
import app.gift.pcs.GiftSendInfo;
import app.chatroom.proto.RoomConfigRequest;
import app.chatroom.proto.RoomConfigResponse;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.gameplay.proto.GetHelloRoomListLabelReq;
import app.gameplay.proto.GetHelloRoomListLabelRes;
import app.gameplay.proto.LabelBaseInfo;
import app.ipc.client.ProtoSourceHelper;
import app.linkd.LinkdConnection;
import app.linkd.LinkdForwarder;
import app.login.YYGlobals;
import app.mainpage.data.MainPageDataModel;
import app.media.proto.server.ProxyInfoRes;
import app.media.proto.server.ProxyLoginReq;
import app.media.proto.server.RoomJoinRes;
import app.media.proto.server.RoomUserInfo;
import app.media.proto.server.UserJoinMediaGroupReq;
import app.media.proto.server.UserJoinMediaGroupRes;
import app.room.attr.proto.PullPrescribedRoomReq;
import app.room.pcs.HelloPullPrescribedRoomRes;
import app.room.seat.proto.GetMicSeatsReq;
import app.room.seat.proto.GetMicSeatsRes;
import app.room.session.RoomSessionManager;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The room's gift list: in a room entered from the main page's list (as RoomEnterTest does), two gifts pushed for the
 * room (and one for another room) show in its gift banner; a tap on the banner opens the room's gift list, which lists
 * the room's two gifts, newest first, with their senders, receivers and gifts.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftListTest {

    /** The requests whose answers this test gives; every other one goes on to the link stand-in. */
    private static final List<Class<?>> ANSWERED = Arrays.asList(GetHelloRoomListLabelReq.class, RoomConfigRequest.class,
            RoomUserInfo.class, ProxyLoginReq.class, UserJoinMediaGroupReq.class, GetMicSeatsReq.class, PullPrescribedRoomReq.class);

    /** The pushes registered with the link, as the link would call them. */
    private final List<PushCallBack<?>> pushes = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final List<Object[]> sent = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Test
    public void theRoomsGiftsOfItsPushesAreListed() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("registerPush")) pushes.add((PushCallBack<?>) args[0]);
            if (m.getName().equals("sendRequestWithRetry")) {
                sent.add(args);
                if (ANSWERED.contains(args[0].getClass())) return null;
            }
            return m.invoke(link, args);
        });
        ActivityController<MainActivity> mainPage = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainPage.get();
        ShadowLooper.idleMainLooper();
        LinkdClient.instance.notifyConnStat(2); // the screens hear that the link is up
        ShadowLooper.idleMainLooper();

        // the room list's channels: the recommended one (the game team's tab stands first)
        GetHelloRoomListLabelRes labels = new GetHelloRoomListLabelRes();
        labels.rescode = 200;
        LabelBaseInfo recommended = new LabelBaseInfo();
        recommended.name = MainPageDataModel.DEFAULT_CHANNEL;
        labels.labelInfos.add(recommended);
        labels.labelNames.add(recommended.name);
        answer(GetHelloRoomListLabelReq.class, labels);
        MainPageRoomListFragment roomList = findRoomList(main.getSupportFragmentManager().getFragments());
        RecyclerView tabs = roomList.mMainPageRoomSortView.recyclerView;
        assertEquals(Arrays.asList(main.getString(R.string.at1), recommended.name), roomList.mMainPageRoomSortView.getContentList());
        tabs.scrollToPosition(1); // the strip is swiped to its second tab, which is tapped
        ShadowLooper.idleMainLooper();
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        RoomConfigResponse rooms = new RoomConfigResponse();
        rooms.rooms.add(room(1001L, 2001, "Night Owls"));
        rooms.rooms.add(room(1002L, 2002, "Morning Birds"));
        answer(RoomConfigRequest.class, rooms);
        ListView list = roomList.mRefreshListView.getRefreshableView();
        RowRoomItemViewDoraV3 row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof RowRoomItemViewDoraV3) row = (RowRoomItemViewDoraV3) list.getChildAt(i);
        }
        View first = row.findViewById(R.id.first);
        View second = row.findViewById(R.id.second);
        assertEquals("Night Owls", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("Morning Birds", ((TextView) second.findViewById(R.id.title)).getText().toString());

        // the link holds its connection (the stand-in, which sends nothing), as the tap checks
        BaseLinkdManager linkd = (BaseLinkdManager) ((LinkdForwarder) ((YYClient) YYGlobals.ipcService).linkdClient).delegate;
        linkd.tcpConn = new LinkdConnection(main, linkd, null, null, null);
        linkd.connectState.set(2);
        second.performClick();
        RoomUserInfo login = (RoomUserInfo) await(RoomUserInfo.class)[0];
        assertEquals(1002L, login.roomId);
        RoomJoinRes joined = new RoomJoinRes();
        joined.roomId = 1002L;
        joined.ownerUid = 2002;
        joined.sid = 1002;
        joined.token = "t0".getBytes();
        answer(RoomUserInfo.class, joined);
        ProxyLoginReq channel = (ProxyLoginReq) await(ProxyLoginReq.class)[0];
        assertEquals(1002L, channel.gid);
        assertEquals(1002, channel.sid);
        ProxyInfoRes proxies = new ProxyInfoRes();
        proxies.sid = 1002;
        proxies.mediaProxyInfo.add(new IpInfo()); // one media proxy; the engine stand-in reaches none
        proxies.cookie = new byte[]{1}; // the media login cookie, without which the room's media start fails
        answer(ProxyLoginReq.class, proxies);
        UserJoinMediaGroupReq group = (UserJoinMediaGroupReq) await(UserJoinMediaGroupReq.class)[0];
        assertEquals(1002L, group.gid);
        assertArrayEquals("t0".getBytes(), group.token); // the room login's token
        UserJoinMediaGroupRes inGroup = new UserJoinMediaGroupRes();
        inGroup.gid = 1002L;
        inGroup.resCode = 200;
        inGroup.sid = 1002;
        answer(UserJoinMediaGroupReq.class, inGroup);

        Intent toRoom = null;
        for (int i = 0; i < 40 && toRoom == null; i++) {
            idle();
            toRoom = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        }
        assertEquals(ChatRoomActivity.class.getName(), toRoom.getComponent().getClassName());
        assertTrue(RoomSessionManager.getInstance().isInRoom());
        assertEquals(1002L, RoomSessionManager.getInstance().getCurrentRoomId());
        mainPage.pause().stop(); // the main page goes behind the room, as on a device
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, toRoom).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(room.getCurChatRoomFragment().isVisible());
        // the room's details pulled at the login: its name, shown in the top bar
        PullPrescribedRoomReq detailsAsked = (PullPrescribedRoomReq) await(PullPrescribedRoomReq.class)[0];
        assertEquals(1002L, detailsAsked.roomId);
        HelloPullPrescribedRoomRes details = new HelloPullPrescribedRoomRes();
        details.roomId = 1002L;
        details.sid = 1002;
        details.ownerUid = 2002;
        details.roomName = "Morning Birds";
        details.userCount = 5;
        details.type2transId.put(2, 1L);
        answer(PullPrescribedRoomReq.class, details);
        assertEquals("Morning Birds", ((TextView) room.findViewById(R.id.topbar_title)).getText().toString());

        // the seat list pulled at the login: the owner on seat 0, another user on seat 2
        GetMicSeatsReq seatsAsked = (GetMicSeatsReq) await(GetMicSeatsReq.class)[0];
        assertEquals(1002L, seatsAsked.roomId);
        GetMicSeatsRes seats = new GetMicSeatsRes();
        seats.roomId = 1002L;
        seats.uids.addAll(Arrays.asList(2002, 0, 3003, 0, 0, 0, 0, 0, 0));
        seats.flags.addAll(Arrays.asList(1, 0, 1, 0, 0, 0, 0, 0, 0));
        answer(GetMicSeatsReq.class, seats);
        // the room's gift pushes, handed to the push the app registered with the link for them: two for this room, one for another
        PushCallBack<GiftSendInfo> gifts = null;
        for (PushCallBack<?> p : pushes) if (p.getResUri() == GiftSendInfo.URI) gifts = (PushCallBack<GiftSendInfo>) p;
        gifts.onPush(push(1002L, 2002, "Owner", 3003, "Guest", 301, "Rose", 3));
        gifts.onPush(push(9999L, 4004, "Elsewhere", 5005, "Nobody", 303, "Moon", 1));
        gifts.onPush(push(1002L, 3003, "Guest", 2002, "Owner", 302, "Star", 2));
        idle();
        RecyclerView banner = room.findViewById(R.id.layout_gift_notify);
        layout(banner);
        banner.getChildAt(0).performClick();
        Intent toList = null;
        for (int i = 0; i < 20 && toList == null; i++) {
            idle();
            toList = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        }
        assertEquals(ChatroomGiftListActivity.class.getName(), toList.getComponent().getClassName());
        ChatroomGiftListActivity giftList = Robolectric.buildActivity(ChatroomGiftListActivity.class, toList).setup().get();
        idle();
        ListView rows = giftList.findViewById(R.id.chatroom_giftlist_refresh_view);
        assertEquals(2, rows.getAdapter().getCount());
        View newest = rows.getAdapter().getView(0, null, rows);
        View older = rows.getAdapter().getView(1, null, rows);
        String to = giftList.getString(R.string.nl) + " ";
        assertEquals("Guest", text(newest, R.id.item_gift_from));
        assertEquals(to + "Owner", text(newest, R.id.item_gift_to));
        assertEquals("Star 2", text(newest, R.id.item_gift_giftname));
        assertEquals("Owner", text(older, R.id.item_gift_from));
        assertEquals(to + "Guest", text(older, R.id.item_gift_to));
        assertEquals("Rose 3", text(older, R.id.item_gift_giftname));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static GiftSendInfo push(long roomId, int from, String fromName, int to, String toName, int giftId, String giftName, int count) {
        GiftSendInfo info = new GiftSendInfo();
        info.roomId = roomId;
        info.fromUid = from;
        info.toUid = to;
        info.toUids.add(to);
        info.nickNames.put(from, fromName);
        info.nickNames.put(to, toName);
        info.giftId = giftId;
        info.giftCount = count;
        info.sendTime = System.currentTimeMillis() / 1000;
        info.giftInfo.mId = giftId;
        info.giftInfo.mName = giftName;
        info.giftInfo.mImageUrl = "asset:///gift/" + giftId + ".png"; // a pushed gift is kept only with its picture
        info.giftInfo.mMoneyTypeId = MoneyInfo.MONEY_TYPE_COIN; // coin gifts: no diamond limit filters them
        info.giftInfo.mMoneyCount = 10;
        info.giftInfo.mType = 2;
        return info;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    @SuppressWarnings("unchecked")
    private void answer(Class<?> request, ProtoMessage res) throws InterruptedException {
        ((RequestCallback<ProtoMessage>) await(request)[1]).onResponse(res);
        idle();
    }

    /** What was sent of the class, once it is (the join's requests go out on a worker thread). */
    private Object[] await(Class<?> request) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            for (Object[] a : sent) if (request.isInstance(a[0])) return a;
            idle();
        }
        throw new AssertionError("not sent: " + request.getSimpleName());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }

    private static MainPageRoomListFragment findRoomList(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof MainPageRoomListFragment) return (MainPageRoomListFragment) f;
            MainPageRoomListFragment in = f.isAdded() ? findRoomList(f.getChildFragmentManager().getFragments()) : null;
            if (in != null) return in;
        }
        return null;
    }

    private static RoomInfoV2 room(long id, int owner, String name) {
        RoomInfoV2 r = new RoomInfoV2();
        r.roomId = id;
        r.ownerUid = owner;
        r.roomName = name;
        r.sid = (int) id;
        r.userCount = 5;
        return r;
    }
}
