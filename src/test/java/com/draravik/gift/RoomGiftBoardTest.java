package com.draravik.gift;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.yy.huanju.mainpage.view.MainPageRoomListFragment;
import com.yy.huanju.mainpage.view.RowRoomItemViewDoraV3;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.chatroom.RoomInfoV2;
import com.yy.sdk.proto.IpInfo;
import com.yy.sdk.proto.YYClient;
import com.yy.sdk.proto.linkd.LinkdClient;

import android.widget.EditText;
import android.widget.PopupWindow;
import com.draravik.core.pref.MultiprocessSharedPreferences;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.gift.boardv2.view.CustomInputNumberDialog;
import com.yy.huanju.gift.boardv2.view.GiftBoardFragmentV2;
import com.yy.huanju.gift.boardv2.view.GiftSubFragmentV2;
import com.yy.sdk.module.gift.GiftInfoV3;
import com.yy.sdk.module.gift.MoneyInfo;
import app.callbacks.RennoRexUtils;
import app.client.sdk.proto.gift.SendGiftReq;
import app.gift.pcs.SendGiftError;
import app.gift.pcs.SystemGiftListAck;
import app.gift.pcs.SystemGiftListReq;
import app.gift.ranking.GiftInfoList;
import app.main.sdk.service.protocol.MoneyInfoAck;
import app.main.sdk.service.protocol.MoneyInfoReq;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import app.buddy.remark.BatchGetUserInfosByUidsV2Ack;
import net.dordenor.RetrySender;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The gift board opened in a room: a room of the main page's list is entered (as RoomEnterTest does), the bottom bar's
 * gift entry opens the board over the room, which lists the gifts of the gift-list answer; a gift is picked, a count
 * typed (a zero is not taken), a mic user picked in the board's user bar, and the send request leaves with the gift, the
 * count, the room and that user; its answer shows the sent-gift toast and closes the board. The board's diamond balance
 * opens the recharge page.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftBoardTest {

    /** The requests whose answers this test gives; every other one goes on to the link stand-in. */
    private static final List<Class<?>> ANSWERED = Arrays.asList(GetHelloRoomListLabelReq.class, RoomConfigRequest.class,
            RoomUserInfo.class, ProxyLoginReq.class, UserJoinMediaGroupReq.class, GetMicSeatsReq.class, PullPrescribedRoomReq.class,
            MoneyInfoReq.class, SystemGiftListReq.class, SendGiftReq.class);

    private final List<Object[]> sent = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Test
    public void aPickedGiftGoesOutWithTheTypedCountToThePickedMicUser() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        // the stored login's account has a bound phone (as the login answer saves it), which diamond gifts need
        MultiprocessSharedPreferences.openPreferences("userinfo").edit().putBoolean("bind_phone_" + RennoRexUtils.getCurrentUid(), true).commit();
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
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
        // the bottom bar's gift entry opens the gift board over the room
        room.findViewById(R.id.svga_gif_entrance).performClick();
        idle();
        GiftBoardFragmentV2 board = findBoard(room.getSupportFragmentManager().getFragments());
        // the mic users' pictures for the board's user bar, asked through the link's sender
        int avatarsUri = new BatchGetUserInfosByUidsV2Ack().uri();
        RetrySender.PendingRequest avatarsAsked = null;
        for (int i = 0; i < 100 && avatarsAsked == null; i++) {
            idle();
            synchronized (linkd.udpSender.pending) {
                for (RetrySender.PendingRequest p : linkd.udpSender.pending) if (p.getResUri() == avatarsUri) avatarsAsked = p;
            }
        }
        BatchGetUserInfosByUidsV2Ack avatars = new BatchGetUserInfosByUidsV2Ack();
        avatars.seqId = avatarsAsked.seq;
        avatars.resCode = 200;
        avatarsAsked.callback.onResponse(avatars);
        idle();
        MoneyInfoAck money = new MoneyInfoAck();
        money.resCode = 200;
        MoneyInfo diamonds = new MoneyInfo();
        diamonds.mTypeId = MoneyInfo.MONEY_TYPE_DIAMOND;
        diamonds.mCount = 1000;
        money.moneyInfos.add(diamonds);
        answer(MoneyInfoReq.class, money);
        SystemGiftListAck gifts = new SystemGiftListAck();
        gifts.resCode = 200;
        gifts.version = "7";
        GiftInfoList common = new GiftInfoList();
        common.listId = 1; // the normal gifts
        common.giftInfoList.add(gift(301, "Rose", 10));
        common.giftInfoList.add(gift(302, "Star", 50));
        gifts.gifts.add(common);
        answer(SystemGiftListReq.class, gifts);

        GiftSubFragmentV2 page = (GiftSubFragmentV2) board.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftSubFragmentV2 && f.getView() != null).findFirst().get();
        RecyclerView giftList = page.getView().findViewById(R.id.recyclerView);
        layout(giftList);
        assertEquals(2, giftList.getAdapter().getItemCount());
        assertEquals("Star", ((TextView) giftList.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        giftList.getChildAt(1).performClick();
        idle();
        TextView count = board.getView().findViewById(R.id.tvGiftNum);
        String countBefore = count.getText().toString();
        typeCount(room, count, "0");
        assertEquals(countBefore, count.getText().toString()); // a zero is not taken
        typeCount(room, count, "5");
        assertEquals("5", count.getText().toString());

        // the receiver: a user of the board's user bar (the room's mic users)
        RecyclerView users = board.getView().findViewById(R.id.userList);
        layout(users);
        assertEquals(2, users.getAdapter().getItemCount()); // the owner and the user on seat 2
        assertEquals("2", ((TextView) users.getChildAt(1).findViewById(R.id.tv_tag)).getText().toString());
        users.getChildAt(1).performClick();
        idle();
        board.getView().findViewById(R.id.tvSend).performClick();
        SendGiftReq req = (SendGiftReq) await(SendGiftReq.class)[0];
        assertEquals(302, req.giftTypeId);
        assertEquals(5, req.giftCount);
        assertEquals(Arrays.asList(3003), req.toUids);
        assertEquals(1002L, req.roomId);
        SendGiftError done = new SendGiftError();
        done.resultCode = 200;
        answer(SendGiftReq.class, done);
        assertEquals(room.getString(R.string.bpb), ShadowToast.getTextOfLatestToast()); // the sent-gift toast
        assertFalse(board.isAdded()); // and the board closes

        // the board again: its diamond balance opens the recharge page
        room.findViewById(R.id.svga_gif_entrance).performClick();
        idle();
        board = findBoard(room.getSupportFragmentManager().getFragments());
        ((ViewGroup) board.getView().findViewById(R.id.moneyAndRechargeBar)).getChildAt(0).performClick();
        Intent toRecharge = shadowOf(room).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), toRecharge.getComponent().getClassName());
        assertEquals(FragmentContainerActivity.FragmentEnum.RECHARGE, toRecharge.getSerializableExtra(FragmentContainerActivity.TYPE_FRAGMENT_CONTAINER));
    }

    /** Opens the count picker, takes its custom row and types the count into the number input. */
    private static void typeCount(android.app.Activity host, TextView count, String typed) throws InterruptedException {
        count.performClick();
        PopupWindow picker = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        RecyclerView counts = picker.getContentView().findViewById(R.id.recycler_view);
        layout(counts);
        counts.getChildAt(0).performClick();
        idle();
        Intent toInput = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(CustomInputNumberDialog.class.getName(), toInput.getComponent().getClassName());
        CustomInputNumberDialog input = Robolectric.buildActivity(CustomInputNumberDialog.class, toInput).setup().get();
        ((EditText) input.findViewById(R.id.et_input_number)).setText(typed);
        input.findViewById(R.id.btn_confirm).performClick();
        shadowOf(host).receiveResult(toInput, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        idle();
    }

    private static GiftBoardFragmentV2 findBoard(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof GiftBoardFragmentV2) return (GiftBoardFragmentV2) f;
            GiftBoardFragmentV2 in = f.isAdded() ? findBoard(f.getChildFragmentManager().getFragments()) : null;
            if (in != null) return in;
        }
        return null;
    }

    private static GiftInfoV3 gift(int id, String name, int diamonds) {
        GiftInfoV3 gift = new GiftInfoV3();
        gift.mId = id;
        gift.mName = name;
        gift.mMoneyTypeId = MoneyInfo.MONEY_TYPE_DIAMOND;
        gift.mMoneyCount = diamonds;
        gift.mType = 2;
        return gift;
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
