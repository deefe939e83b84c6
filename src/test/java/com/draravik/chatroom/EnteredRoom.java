package com.draravik.chatroom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.mainpage.view.MainPageRoomListFragment;
import com.yy.huanju.mainpage.view.RowRoomItemViewDoraV3;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.chatroom.RoomInfoV2;
import com.yy.sdk.module.userinfo.AppUserInfoManager;
import com.yy.sdk.proto.IpInfo;
import com.yy.sdk.proto.YYClient;
import com.yy.sdk.proto.linkd.LinkdClient;

import app.chatroom.proto.RoomConfigRequest;
import app.chatroom.proto.RoomConfigResponse;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.gameplay.proto.GetHelloRoomListLabelReq;
import app.gameplay.proto.GetHelloRoomListLabelRes;
import app.gameplay.proto.LabelBaseInfo;
import app.group.chatroom.GroupManagerImpl;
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
import app.room.seat.proto.GetMicSeatsReq;
import app.room.seat.proto.GetMicSeatsRes;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * RoomEnterTest's steps, for the tests of what is done inside a room: the link's requests are kept (those of the
 * answered classes held back for the test to answer), the main page's list is answered with two rooms, the second
 * (1002, owned by 2002) is tapped, its login answered and the room screen built with its seat list answered.
 */
final class EnteredRoom {
    static final long ROOM = 1002L;
    static final int OWNER = 2002;

    final List<Object[]> sent = new java.util.concurrent.CopyOnWriteArrayList<>();
    final List<Class<?>> answered = new ArrayList<>(Arrays.asList(GetHelloRoomListLabelReq.class, RoomConfigRequest.class,
            RoomUserInfo.class, ProxyLoginReq.class, UserJoinMediaGroupReq.class, GetMicSeatsReq.class));
    /** The seat list's answer: the owner's seat, then the eight mics' users (0 for a free mic). */
    List<Integer> seatUids = Arrays.asList(OWNER, 0, 3003, 0, 0, 0, 0, 0, 0);
    MainActivity main;
    ActivityController<MainActivity> mainPage;
    ChatRoomActivity room;

    /** Requests of these classes are held for the test to answer too. */
    EnteredRoom(Class<?>... alsoAnswered) {
        answered.addAll(Arrays.asList(alsoAnswered));
    }

    /** Enters room 1002 as the user {@code me}; the main page is paused and stopped behind the room. */
    ChatRoomActivity enter(int me) throws Exception {
        start(me);
        return pickRoom();
    }

    /** The app started after a stored login as {@code me}, its link up; the main page shown. */
    MainActivity start(int me) {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        ProtoSourceHelper.sProtoSource = seen(ProtoSourceHelper.sProtoSource);
        mainPage = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainPage.get();
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager();
        users.protocolClient = seen(users.protocolClient); // the user infos' link
        GroupManagerImpl groups = (GroupManagerImpl) YYGlobals.getGroupManager();
        groups.roomHandler.requester = seen(groups.roomHandler.requester); // the room lookups' link
        ((YYClient) YYGlobals.ipcService).appConfig.setUid(me); // as the login's answer stores it
        ShadowLooper.idleMainLooper();
        LinkdClient.instance.notifyConnStat(2);
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The link holds its connection (the stand-in, which sends nothing), as entering a room checks. */
    void linkUp() {
        BaseLinkdManager linkd = (BaseLinkdManager) ((LinkdForwarder) ((YYClient) YYGlobals.ipcService).linkdClient).delegate;
        linkd.tcpConn = new LinkdConnection(main, linkd, null, null, null);
        linkd.connectState.set(2);
    }

    /** The room login sent for room 1002 answered as joined, then its media login and group; the room screen built. */
    ChatRoomActivity joined() throws Exception {
        await(RoomUserInfo.class);
        RoomJoinRes joined = new RoomJoinRes();
        joined.roomId = ROOM;
        joined.ownerUid = OWNER;
        joined.sid = (int) ROOM;
        joined.token = "t0".getBytes();
        answer(RoomUserInfo.class, joined);
        ProxyInfoRes proxies = new ProxyInfoRes();
        proxies.sid = (int) ROOM;
        proxies.mediaProxyInfo.add(new IpInfo());
        proxies.cookie = new byte[]{1}; // the media login cookie, without which the room's media start fails
        answer(ProxyLoginReq.class, proxies);
        UserJoinMediaGroupRes inGroup = new UserJoinMediaGroupRes();
        inGroup.gid = ROOM;
        inGroup.resCode = 200;
        inGroup.sid = (int) ROOM;
        answer(UserJoinMediaGroupReq.class, inGroup);
        Intent toRoom = null;
        for (int i = 0; i < 40 && toRoom == null; i++) {
            idle();
            toRoom = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        }
        mainPage.pause().stop();
        room = Robolectric.buildActivity(ChatRoomActivity.class, toRoom).setup().get();
        ShadowLooper.idleMainLooper();
        String muted = room.getString(R.string.c4d); // the bottom bar's mute hint (no volume here), shown from a background task
        for (int i = 0; i < 60 && !org.robolectric.shadows.ShadowToast.showedToast(muted); i++) idle();
        GetMicSeatsRes seats = new GetMicSeatsRes();
        seats.roomId = ROOM;
        seats.uids.addAll(seatUids);
        for (int uid : seatUids) seats.flags.add(uid != 0 ? 1 : 0);
        answer(GetMicSeatsReq.class, seats);
        return room;
    }

    /** What goes out on the link is kept; the requests of the answered classes wait for the test's answer. */
    ConnectionService seen(ConnectionService link) {
        return (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[0] instanceof ProtoMessage && args[1] instanceof RequestCallback) {
                sent.add(args);
                if (answered.contains(args[0].getClass())) return null;
            }
            return m.invoke(link, args);
        });
    }

    /** Hands the answer to the callback of the last request of the class. */
    @SuppressWarnings("unchecked")
    void answer(Class<?> request, ProtoMessage res) throws InterruptedException {
        ((RequestCallback<ProtoMessage>) await(request)[1]).onResponse(res);
        idle();
    }

    /** Hands the answer to each request of the class sent and not answered this way yet, once one is. */
    @SuppressWarnings("unchecked")
    void answerAll(Class<?> request, ProtoMessage res) throws InterruptedException {
        for (int i = 0; i < 60 && sent.stream().noneMatch(a -> request.isInstance(a[0]) && !answeredAll.contains(a)); i++) idle();
        for (Object[] a : sent) if (request.isInstance(a[0]) && answeredAll.add(a)) ((RequestCallback<ProtoMessage>) a[1]).onResponse(res);
        idle();
    }

    private final java.util.Set<Object[]> answeredAll = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    /** The last request of the class sent, once it is. */
    Object[] await(Class<?> request) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            Object[] last = null;
            for (Object[] a : sent) if (request.isInstance(a[0])) last = a;
            if (last != null) return last;
            idle();
        }
        throw new AssertionError("not sent: " + request.getSimpleName() + ", last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The app's last toast: its toast widget on whichever of the pages shows one, else a plain toast. */
    static String shown(android.app.Activity... pages) {
        for (android.app.Activity page : pages) {
            android.view.ViewGroup decor = (android.view.ViewGroup) page.getWindow().getDecorView();
            for (int i = decor.getChildCount() - 1; i >= 0; i--) {
                if (decor.getChildAt(i) instanceof com.yy.huanju.widget.AnimationToastWidget) {
                    return ((com.yy.huanju.widget.AnimationToastWidget) decor.getChildAt(i)).textView.getText().toString();
                }
            }
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    static void idle() throws InterruptedException {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }

    /** The fragment of the class shown anywhere on the page, in its fragments or theirs. */
    static <T> T shownOn(androidx.fragment.app.FragmentActivity page, Class<T> type) {
        return find(page.getSupportFragmentManager().getFragments(), type);
    }

    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            T in = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (in != null) return in;
        }
        return null;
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

    /** Enter's steps after start: the main page's list answered, room 1002 tapped and joined (for what is done on the main page first). */
    ChatRoomActivity pickRoom() throws Exception {
        MainPageRoomListFragment roomList = listRooms();
        ListView list = roomList.mRefreshListView.getRefreshableView();
        RowRoomItemViewDoraV3 row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof RowRoomItemViewDoraV3) row = (RowRoomItemViewDoraV3) list.getChildAt(i);
        }
        linkUp();
        row.findViewById(R.id.second).performClick();
        return joined();
    }

    /** The main page's channels answered, the recommended one picked and its rooms (1001 and 1002) answered. */
    MainPageRoomListFragment listRooms() throws Exception {
        GetHelloRoomListLabelRes labels = new GetHelloRoomListLabelRes();
        labels.rescode = 200;
        LabelBaseInfo recommended = new LabelBaseInfo();
        recommended.name = MainPageDataModel.DEFAULT_CHANNEL;
        labels.labelInfos.add(recommended);
        labels.labelNames.add(recommended.name);
        answer(GetHelloRoomListLabelReq.class, labels);
        MainPageRoomListFragment roomList = findRoomList(main.getSupportFragmentManager().getFragments());
        RecyclerView tabs = roomList.mMainPageRoomSortView.recyclerView;
        tabs.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        RoomConfigResponse rooms = new RoomConfigResponse();
        rooms.rooms.add(room(1001L, 2001, "Night Owls"));
        rooms.rooms.add(room(ROOM, OWNER, "Morning Birds"));
        answer(RoomConfigRequest.class, rooms);
        return roomList;
    }

    /** The pushes registered with the link from now on, as the link would call them (the link stand-in keeps none). */
    List<sg.bigo.svcapi.PushCallBack<?>> keepPushes() {
        List<sg.bigo.svcapi.PushCallBack<?>> pushes = new java.util.concurrent.CopyOnWriteArrayList<>();
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("registerPush")) pushes.add((sg.bigo.svcapi.PushCallBack<?>) args[0]);
            return m.invoke(link, args);
        });
        return pushes;
    }
}
