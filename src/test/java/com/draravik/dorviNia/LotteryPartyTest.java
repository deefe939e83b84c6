package com.draravik.dorviNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.dorviNia.currency.DorviNiaCurrencyActivity;
import com.draravik.dorviNia.setting.DorviNiaSettingActivity;
import com.yy.huanju.commonModel.bbst.ChatRoomNotifyLet;
import com.yy.huanju.component.moreFunc.v2.MoreFuncPanelFragmentV2;
import com.yy.huanju.dorviNia.maindialog.view.DorviNiaFragment;
import com.yy.huanju.dorviNia.setting.EnergyTargetDialogFragment;
import com.yy.huanju.dorviNia.setting.prize.system.SystemPrizeFragment;
import com.yy.huanju.dorviNia.setting.specificgift.SpecificGiftDialogFragment;
import com.yy.huanju.mainpage.view.MainPageRoomListFragment;
import com.yy.huanju.mainpage.view.RowRoomItemViewDoraV3;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.chatroom.RoomInfoV2;
import com.yy.sdk.module.gift.GiftInfoV3;
import com.yy.sdk.proto.IpInfo;
import com.yy.sdk.proto.YYClient;
import com.yy.sdk.proto.linkd.LinkdClient;

import app.chatroom.proto.ChatRoomBroadcast;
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
import app.lottery.party.DorviNiaRoomHistoryReq;
import app.lottery.party.DorviNiaCreateRes;
import app.lottery.party.DorviNiaGetConfReq;
import app.lottery.party.DorviNiaGetConfRes;
import app.lottery.party.DorviNiaPushState;
import app.lottery.party.DorviNiaSysPrizeConf;
import app.lottery.party.PcsDorviNiaCalCostReq;
import app.lottery.party.PcsDorviNiaCalCostRes;
import app.lottery.party.PcsDorviNiaCreateReq;
import app.main.sdk.service.proto.GetGiftInfosByIdsAck;
import app.main.sdk.service.proto.GetGiftInfosByIdsReq;
import app.mainpage.data.MainPageDataModel;
import app.media.proto.server.ProxyInfoRes;
import app.media.proto.server.ProxyLoginReq;
import app.media.proto.server.RoomJoinRes;
import app.media.proto.server.RoomUserInfo;
import app.media.proto.server.UserJoinMediaGroupReq;
import app.media.proto.server.UserJoinMediaGroupRes;
import app.room.attr.proto.PullPrescribedRoomReq;
import app.roomlist.proto.PullUserListModuleStatusRes;
import com.yy.huanju.fgservice.usermodulestatus.PullStatusCallback;
import app.room.pcs.HelloPullPrescribedRoomRes;
import app.room.seat.proto.GetMicSeatsReq;
import app.room.seat.proto.GetMicSeatsRes;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A lottery party started by the room's owner: in the user's own room (entered from the main page's list as
 * RoomEnterTest does), the more panel's lottery entry opens the party panel, whose start asks for the lottery config;
 * the answered permission opens the party settings, which list the config's system prizes (the first picked) and prize
 * counts, durations and join gifts; the picked prize and count are priced by the server, an all-zero energy target is
 * not taken, and the party goes out with the picked prize, count, duration, gift and energy target. A "not enough
 * lottery coins" answer offers the coin page; an accepted one closes the settings. A running party pushed at 0 of 0
 * energy leaves the panel showing 0 to go. The panel's win records ask for the room's history by its owner's uid.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryPartyTest {

    /** The requests whose answers this test gives; every other one goes on to the link stand-in. */
    private static final List<Class<?>> ANSWERED = Arrays.asList(GetHelloRoomListLabelReq.class, RoomConfigRequest.class,
            RoomUserInfo.class, ProxyLoginReq.class, UserJoinMediaGroupReq.class, GetMicSeatsReq.class, PullPrescribedRoomReq.class,
            DorviNiaGetConfReq.class, GetGiftInfosByIdsReq.class, PcsDorviNiaCalCostReq.class, PcsDorviNiaCreateReq.class);

    private static final int ME = 100200300;

    private final List<Object[]> sent = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Test
    public void theOwnerStartsALotteryPartyWithThePickedSettings() throws Exception {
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
        ActivityController<MainActivity> mainPage = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainPage.get();
        ((YYClient) YYGlobals.ipcService).appConfig.setUid(ME); // as the login's answer stores it
        ShadowLooper.idleMainLooper();
        LinkdClient.instance.notifyConnStat(2);
        ShadowLooper.idleMainLooper();
        int me = ME;
        // the user-list module status, pulled once the link is up: this user's lists are open (a closed one hides the
        // lottery entry)
        Object[] statusAsked = null;
        for (int i = 0; i < 200 && statusAsked == null; i++) {
            for (Object[] a : sent) if (a[1] instanceof PullStatusCallback) statusAsked = a;
            if (statusAsked == null) idle();
        }
        PullUserListModuleStatusRes open = new PullUserListModuleStatusRes();
        open.listModuleStatus = 1;
        ((PullStatusCallback) statusAsked[1]).onResponse(open);
        idle();

        // my own room, from the main page's list
        GetHelloRoomListLabelRes labels = new GetHelloRoomListLabelRes();
        labels.rescode = 200;
        LabelBaseInfo recommended = new LabelBaseInfo();
        recommended.name = MainPageDataModel.DEFAULT_CHANNEL;
        labels.labelInfos.add(recommended);
        labels.labelNames.add(recommended.name);
        answer(GetHelloRoomListLabelReq.class, labels);
        MainPageRoomListFragment roomList = find(main.getSupportFragmentManager().getFragments(), MainPageRoomListFragment.class);
        RecyclerView tabs = roomList.mMainPageRoomSortView.recyclerView;
        tabs.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        RoomConfigResponse rooms = new RoomConfigResponse();
        rooms.rooms.add(room(1001L, 2001, "Night Owls"));
        rooms.rooms.add(room(1002L, me, "My Party Room"));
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
        RoomJoinRes joined = new RoomJoinRes();
        joined.roomId = 1002L;
        joined.ownerUid = me;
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
        for (int i = 0; i < 200 && toRoom == null; i++) {
            idle();
            toRoom = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        }
        assertEquals(ChatRoomActivity.class.getName(), toRoom.getComponent().getClassName());
        mainPage.pause().stop();
        ActivityController<ChatRoomActivity> roomPage = Robolectric.buildActivity(ChatRoomActivity.class, toRoom).setup();
        ChatRoomActivity room = roomPage.get();
        ShadowLooper.idleMainLooper();
        HelloPullPrescribedRoomRes details = new HelloPullPrescribedRoomRes();
        details.roomId = 1002L;
        details.sid = 1002;
        details.ownerUid = me;
        details.roomName = "My Party Room";
        details.userCount = 1;
        details.type2transId.put(2, 1L);
        answer(PullPrescribedRoomReq.class, details);
        GetMicSeatsRes seats = new GetMicSeatsRes();
        seats.roomId = 1002L;
        seats.uids.addAll(Arrays.asList(me, 0, 0, 0, 0, 0, 0, 0, 0));
        seats.flags.addAll(Arrays.asList(1, 0, 0, 0, 0, 0, 0, 0, 0));
        answer(GetMicSeatsReq.class, seats);

        // the more panel's lottery entry opens the party panel, whose start is the owner's
        room.findViewById(R.id.btn_more_function).performClick();
        idle();
        MoreFuncPanelFragmentV2 more = find(room.getSupportFragmentManager().getFragments(), MoreFuncPanelFragmentV2.class);
        View lotteryEntry = more.getView().findViewById(R.id.more_func_more_lottery_party);
        assertEquals(View.VISIBLE, lotteryEntry.getVisibility());
        ((android.view.ViewGroup) lotteryEntry).getChildAt(0).performClick(); // the tile's face
        idle();
        DorviNiaFragment party = find(room.getSupportFragmentManager().getFragments(), DorviNiaFragment.class);
        View start = party.getView().findViewById(R.id.start_dorvi_nia);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        DorviNiaGetConfRes conf = new DorviNiaGetConfRes();
        conf.permission = 1;
        conf.maxPrizeCount = 3;
        conf.durationChoiceList.addAll(Arrays.asList(10, 30));
        conf.sysPrizeList.add(prize(401));
        conf.sysPrizeList.add(prize(402));
        conf.sysJoinGiftList.addAll(Arrays.asList(301, 302));
        answer(DorviNiaGetConfReq.class, conf);
        Intent toSetting = shadowOf(room).getNextStartedActivity();
        assertEquals(DorviNiaSettingActivity.class.getName(), toSetting.getComponent().getClassName());
        roomPage.pause().stop();
        DorviNiaSettingActivity setting = Robolectric.buildActivity(DorviNiaSettingActivity.class, toSetting).setup().get();
        idle();

        // the config's prizes and join gifts, looked up by id
        answerGifts(Arrays.asList(401, 402), gift(401, "Golden Mic", 1), gift(402, "Crown", 1));
        answerGifts(Arrays.asList(301, 302), gift(301, "Rose", 1), gift(302, "Star", 1));
        TextView prizeTitle = setting.findViewById(R.id.lotteryPrizeContainer).findViewById(R.id.title_text);
        assertEquals(setting.getString(R.string.ar8, "系统奖品", "Golden Mic"), prizeTitle.getText().toString()); // the first is picked
        SystemPrizeFragment prizes = find(setting.getSupportFragmentManager().getFragments(), SystemPrizeFragment.class);
        RecyclerView prizeList = prizes.getView().findViewById(R.id.recycler_view);
        layout(prizeList);
        assertEquals(2, prizeList.getAdapter().getItemCount());
        prizeList.getChildAt(1).performClick();
        idle();
        assertEquals(setting.getString(R.string.ar8, "系统奖品", "Crown"), prizeTitle.getText().toString());
        View startParty = setting.findViewById(R.id.start_container);
        assertFalse(startParty.isEnabled());

        // the prize count from the config's maximum, priced by the server
        setting.findViewById(R.id.prize_num).performClick();
        pick(Arrays.asList("1", "2", "3"), 1);
        assertEquals(setting.getString(R.string.ar0, 2), ((TextView) setting.findViewById(R.id.prize_num)).getText().toString());
        PcsDorviNiaCalCostReq priced = (PcsDorviNiaCalCostReq) await(PcsDorviNiaCalCostReq.class)[0];
        assertEquals(402L, priced.prizeId);
        assertEquals(2, priced.prizeCount);
        PcsDorviNiaCalCostRes cost = new PcsDorviNiaCalCostRes();
        cost.coinCost = 120;
        answer(PcsDorviNiaCalCostReq.class, cost);
        TextView costText = setting.findViewById(R.id.lottery_cost);
        assertEquals(View.VISIBLE, costText.getVisibility());
        assertEquals(setting.getString(R.string.ap0, 120), costText.getText().toString());

        setting.findViewById(R.id.duration).performClick();
        pick(Arrays.asList("10", "30"), 1);
        assertEquals(setting.getString(R.string.ap6, 30), ((TextView) setting.findViewById(R.id.duration)).getText().toString());

        // the energy target: all zeros is not taken
        setting.findViewById(R.id.energy_input).performClick();
        idle();
        EnergyTargetDialogFragment energy = find(setting.getSupportFragmentManager().getFragments(), EnergyTargetDialogFragment.class);
        EditText energyInput = energy.getView().findViewById(R.id.input_edit);
        View energyConfirm = energy.getView().findViewById(R.id.text_view2);
        energyInput.setText("000");
        assertFalse(energyConfirm.isEnabled());
        energyInput.setText("500");
        assertTrue(energyConfirm.isEnabled());
        energyConfirm.performClick();
        idle();
        assertEquals("500", ((TextView) setting.findViewById(R.id.energy_input)).getText().toString());
        assertFalse(startParty.isEnabled()); // no join gift yet

        setting.findViewById(R.id.specific_gift_name).performClick();
        idle();
        SpecificGiftDialogFragment gifts = find(setting.getSupportFragmentManager().getFragments(), SpecificGiftDialogFragment.class);
        RecyclerView giftList = gifts.getView().findViewById(R.id.recycler_view);
        layout(giftList);
        assertEquals(2, giftList.getAdapter().getItemCount());
        giftList.getChildAt(1).performClick();
        idle();
        gifts.getView().findViewById(R.id.subtitle_text).performClick();
        idle();
        assertEquals(setting.getString(R.string.aqi, "Star"), ((TextView) setting.findViewById(R.id.specific_gift_name)).getText().toString());
        assertTrue(startParty.isEnabled());

        // start, confirmed: the party goes out with what was picked
        startParty.performClick();
        idle();
        CommonDialogV3 confirm = find(setting.getSupportFragmentManager().getFragments(), CommonDialogV3.class);
        assertEquals(setting.getString(R.string.aqm, 120), ((TextView) confirm.getView().findViewById(R.id.tvMessage)).getText().toString());
        confirm.getView().findViewById(R.id.tvConfirm).performClick();
        PcsDorviNiaCreateReq create = (PcsDorviNiaCreateReq) await(PcsDorviNiaCreateReq.class)[0];
        assertEquals(0, create.partyConf.prizeType);
        assertEquals(402L, create.partyConf.prizeId);
        assertEquals(2, create.partyConf.prizeCount);
        assertEquals(30, create.partyConf.duration);
        assertEquals(302, create.partyConf.joinGiftId);
        assertEquals(500, create.partyConf.energyGoal);
        assertEquals(1002L, create.partyConf.roomId);
        DorviNiaCreateRes poor = new DorviNiaCreateRes();
        poor.rescode = 401; // not enough lottery coins: the coin page is offered
        answer(PcsDorviNiaCreateReq.class, poor);
        CommonDialogV3 offer = (CommonDialogV3) setting.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommonDialogV3 && f != confirm && f.isAdded()).findFirst().get();
        assertEquals(setting.getString(R.string.apl), ((TextView) offer.getView().findViewById(R.id.tvTitle)).getText().toString());
        assertFalse(setting.isFinishing());
        offer.getView().findViewById(R.id.tvConfirm).performClick();
        idle();
        assertEquals(DorviNiaCurrencyActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        sent.removeIf(a -> a[0] instanceof PcsDorviNiaCreateReq);
        startParty.performClick();
        idle();
        CommonDialogV3 again = (CommonDialogV3) setting.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommonDialogV3 && f.isAdded()).reduce((a, b) -> b).get();
        again.getView().findViewById(R.id.tvConfirm).performClick();
        answer(PcsDorviNiaCreateReq.class, new DorviNiaCreateRes());
        assertTrue(setting.isFinishing()); // created: the settings close

        // back in the room, a running party pushed at 0 of 0 energy: the panel still shows, 0 to go, its bubble at the bar's start
        roomPage.restart().resume();
        DorviNiaPushState pushed = new DorviNiaPushState();
        pushed.currentPartyInfo.roomId = 1002L;
        pushed.currentPartyInfo.partyId = "party-1";
        pushed.currentPartyInfo.leftTime = 1800;
        ByteBuffer bytes = ByteBuffer.allocate(pushed.size()).order(ByteOrder.LITTLE_ENDIAN);
        pushed.marshall(bytes);
        ChatRoomBroadcast broadcast = new ChatRoomBroadcast();
        broadcast.roomId = 1002L;
        broadcast.oriUri = pushed.uri();
        broadcast.payload = bytes.array();
        ChatRoomNotifyLet.getInstance().pushCallBack.onPush(broadcast); // the room broadcasts' push
        idle();
        assertTrue(party.getDialog().isShowing());
        TextView energyLeft = party.getView().findViewById(R.id.energy_value);
        assertEquals(room.getString(R.string.ap_, 0), energyLeft.getText().toString());
        assertNotNull(energyLeft.getBackground());
        assertEquals(R.drawable.f8, shadowOf(energyLeft.getBackground()).getCreatedFromResId());

        // the party panel's win records: the room's, asked for by its owner's uid
        party.getView().findViewById(R.id.prize_record).performClick();
        Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(room).getNextStartedActivity()).setup();
        idle();
        assertEquals(ME, ((DorviNiaRoomHistoryReq) await(DorviNiaRoomHistoryReq.class)[0]).roomHostUid);
    }

    /** The latest picker dialog lists the options; the one at position is tapped. */
    private static void pick(List<String> options, int position) throws InterruptedException {
        idle();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = (ListView) shadowOf(dialog).getView();
        assertNotNull(choices);
        assertEquals(options.size(), choices.getAdapter().getCount());
        for (int i = 0; i < options.size(); i++) assertEquals(options.get(i), choices.getAdapter().getItem(i));
        choices.performItemClick(null, position, position);
        idle();
    }

    @SuppressWarnings("unchecked")
    private void answerGifts(List<Integer> ids, GiftInfoV3... found) throws InterruptedException {
        Object[] asked = null;
        for (int i = 0; i < 200 && asked == null; i++) {
            for (Object[] a : sent) if (a[0] instanceof GetGiftInfosByIdsReq && ((GetGiftInfosByIdsReq) a[0]).giftIds.equals(ids)) asked = a;
            if (asked == null) idle();
        }
        assertNotNull("not asked: " + ids, asked);
        GetGiftInfosByIdsAck ack = new GetGiftInfosByIdsAck();
        ack.resCode = 200;
        for (GiftInfoV3 g : found) ack.gifts.put(g.mId, g);
        ((RequestCallback<ProtoMessage>) asked[1]).onResponse(ack);
        idle();
    }

    private static GiftInfoV3 gift(int id, String name, int status) {
        GiftInfoV3 gift = new GiftInfoV3();
        gift.mId = id;
        gift.mName = name;
        gift.mStatus = status;
        gift.mMoneyCount = 10;
        return gift;
    }

    private static DorviNiaSysPrizeConf prize(int id) {
        DorviNiaSysPrizeConf prize = new DorviNiaSysPrizeConf();
        prize.prizeId = id;
        return prize;
    }

    private static RoomInfoV2 room(long id, int owner, String name) {
        RoomInfoV2 r = new RoomInfoV2();
        r.roomId = id;
        r.ownerUid = owner;
        r.roomName = name;
        r.sid = (int) id;
        r.userCount = 1;
        return r;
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

    /** The latest request of the class that was sent, once it is (some go out on worker threads). */
    private Object[] await(Class<?> request) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Object[] last = null;
            for (Object[] a : sent) if (request.isInstance(a[0])) last = a;
            if (last != null) return last;
            idle();
        }
        throw new AssertionError("not sent: " + request.getSimpleName());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return (T) f;
            T in = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (in != null) return in;
        }
        return null;
    }
}
