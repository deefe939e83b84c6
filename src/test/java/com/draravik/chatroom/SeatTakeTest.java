package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.chatroom.contactcard.MiniContactCardV2;
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplate;
import com.yy.huanju.mainpage.view.MainPageRoomListFragment;
import com.yy.huanju.mainpage.view.RowRoomItemViewDoraV3;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.chatroom.RoomInfoV2;
import com.yy.sdk.proto.IpInfo;
import com.yy.sdk.proto.YYClient;
import com.yy.sdk.proto.linkd.LinkdClient;

import app.callbacks.RennoRexUtils;
import app.chatroom.proto.RoomConfigRequest;
import app.chatroom.proto.RoomConfigResponse;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.gameplay.proto.GetHelloRoomListLabelReq;
import app.gameplay.proto.GetHelloRoomListLabelRes;
import app.gameplay.proto.LabelBaseInfo;
import app.ipc.client.ProtoSourceHelper;
import app.jaldevik.JaldeVikView;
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
import app.room.seat.proto.MicOperateReq;
import app.room.seat.proto.MicOperateRes;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Taking a free mic seat in a room entered from the main page's list: the tap on the seat sends MicOperateReq (op 1)
 * with the seat and my uid; its accepted answer puts me on that seat. Tapped again, my seat's card offers leaving it:
 * MicOperateReq (op 2) for that seat, whose accepted answer empties it.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatTakeTest {
    private static final int ME = 100200300;
    private static final List<Class<?>> ANSWERED = Arrays.asList(GetHelloRoomListLabelReq.class, RoomConfigRequest.class,
            RoomUserInfo.class, ProxyLoginReq.class, UserJoinMediaGroupReq.class, GetMicSeatsReq.class, MicOperateReq.class);

    private final List<Object[]> sent = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Test
    public void aTappedFreeSeatIsTakenByMe() throws Exception {
        ChatRoomActivity room = enterRoom();
        assertTrue(RennoRexUtils.getMyUid() != 0);
        JaldeVikView seats = room.getCurChatRoomFragment().getComponent().get(JaldeVikView.class);
        assertEquals(-1, seats.isOnJaldeVik(ME));

        BaseJaldeVikTemplate<?, ?> template = (BaseJaldeVikTemplate<?, ?>) room.getCurChatRoomFragment().getChildFragmentManager().findFragmentById(R.id.mic_template);
        template.getMSeatViews().get(3).getClickView().performClick(); // the free seat 3
        MicOperateReq take = (MicOperateReq) await(MicOperateReq.class)[0];
        assertEquals(1002L, take.roomId);
        assertEquals(3, take.seatNo);
        assertEquals(1, take.op);
        assertEquals(ME, take.uid);
        assertEquals(ME, take.targetUid);
        MicOperateRes taken = new MicOperateRes();
        taken.roomId = 1002L;
        taken.seatNo = 3;
        taken.op = 1;
        taken.targetUid = ME;
        answer(MicOperateReq.class, taken);
        assertEquals(3, seats.isOnJaldeVik(ME));
        assertEquals(Arrays.asList(0, 3003, ME, 0, 0, 0, 0, 0), seats.getJaldeVikUids());
        assertEquals(View.VISIBLE, room.findViewById(R.id.img_chatroom_mem_mute).getVisibility()); // my mic toggle

        // my seat tapped again: its card offers leaving it, which sends op 2; the answer empties the seat
        sent.removeIf(a -> a[0] instanceof MicOperateReq);
        template.getMSeatViews().get(3).getClickView().performClick();
        ShadowLooper.idleMainLooper();
        MiniContactCardV2 card = null;
        for (Fragment f : room.getCurChatRoomFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof MiniContactCardV2) card = (MiniContactCardV2) f;
        }
        ((ViewGroup) card.requireView().findViewById(R.id.llOperateBar)).getChildAt(0).performClick();
        MicOperateReq leave = (MicOperateReq) await(MicOperateReq.class)[0];
        assertEquals(3, leave.seatNo);
        assertEquals(2, leave.op);
        assertEquals(ME, leave.targetUid);
        MicOperateRes left = new MicOperateRes();
        left.roomId = 1002L;
        left.seatNo = 3;
        left.op = 2;
        left.targetUid = ME;
        answer(MicOperateReq.class, left);
        assertEquals(-1, seats.isOnJaldeVik(ME));
        assertEquals(Arrays.asList(0, 3003, 0, 0, 0, 0, 0, 0), seats.getJaldeVikUids());
        assertEquals(View.GONE, room.findViewById(R.id.img_chatroom_mem_mute).getVisibility());
    }

    /** RoomEnterTest's steps: the list answered, the second room tapped, its login answered, the room screen built. */
    private ChatRoomActivity enterRoom() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry")) {
                sent.add(args);
                if (ANSWERED.contains(args[0].getClass())) return null;
            }
            return m.invoke(link, args);
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((YYClient) YYGlobals.ipcService).appConfig.setUid(ME); // as the login's answer stores it
        ShadowLooper.idleMainLooper();
        LinkdClient.instance.notifyConnStat(2);
        ShadowLooper.idleMainLooper();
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
        rooms.rooms.add(room(1002L, 2002, "Morning Birds"));
        answer(RoomConfigRequest.class, rooms);
        ListView list = roomList.mRefreshListView.getRefreshableView();
        RowRoomItemViewDoraV3 row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof RowRoomItemViewDoraV3) row = (RowRoomItemViewDoraV3) list.getChildAt(i);
        }
        BaseLinkdManager linkd = (BaseLinkdManager) ((LinkdForwarder) ((YYClient) YYGlobals.ipcService).linkdClient).delegate;
        linkd.tcpConn = new LinkdConnection(main, linkd, null, null, null);
        linkd.connectState.set(2);
        row.findViewById(R.id.second).performClick();
        await(RoomUserInfo.class);
        RoomJoinRes joined = new RoomJoinRes();
        joined.roomId = 1002L;
        joined.ownerUid = 2002;
        joined.sid = 1002;
        joined.token = "t0".getBytes();
        answer(RoomUserInfo.class, joined);
        ProxyInfoRes proxies = new ProxyInfoRes();
        proxies.sid = 1002;
        proxies.mediaProxyInfo.add(new IpInfo());
        proxies.cookie = new byte[]{1}; // the media login cookie, without which the room's media start fails
        answer(ProxyLoginReq.class, proxies);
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
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, toRoom).setup().get();
        ShadowLooper.idleMainLooper();
        GetMicSeatsRes seats = new GetMicSeatsRes();
        seats.roomId = 1002L;
        seats.uids.addAll(Arrays.asList(2002, 0, 3003, 0, 0, 0, 0, 0, 0));
        seats.flags.addAll(Arrays.asList(1, 0, 1, 0, 0, 0, 0, 0, 0));
        answer(GetMicSeatsReq.class, seats);
        return room;
    }

    @SuppressWarnings("unchecked")
    private void answer(Class<?> request, ProtoMessage res) throws InterruptedException {
        ((RequestCallback<ProtoMessage>) await(request)[1]).onResponse(res);
        idle();
    }

    private Object[] await(Class<?> request) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            for (Object[] a : sent) if (request.isInstance(a[0])) return a;
            idle();
        }
        throw new AssertionError("not sent: " + request.getSimpleName() + ", last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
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
