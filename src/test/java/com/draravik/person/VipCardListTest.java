package com.draravik.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.person.view.VipCardActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.huanju.widget.topbar.MultiTopBar;

import app.core.sdk.protocol.room.MainContentPresenter;
import app.core.sdk.protocol.room.PullRoomInfosReq;
import app.core3.ConnectionService;
import app.group.chatroom.GroupManagerImpl;
import app.group.chatroom.ShakeHandsSession;
import app.login.YYGlobals;
import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetAllVipCardConfigRes;
import bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardConfig;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;
import hello.room_vip_card_main.RoomVipCardMain$GetCardInfoRequest;
import hello.room_vip_card_main.RoomVipCardMain$GetCardInfoResponse;
import hello.room_vip_card_main.RoomVipCardMain$UserCardSummary;
import hello.room_vip_card_main.RoomVipCardMain$VipCardInfo;
import net.melsatia.ProgressResponseCallback;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A user's VIP cards from their deep link: a link without a uid opens nothing; with one, the page asks for that user's
 * cards, titles itself with the answered card count, looks up the cards' rooms and lists the cards, leaving out the one
 * its owner hid.
 */
@RunWith(RobolectricTestRunner.class)
public class VipCardListTest {

    @Test
    public void theCardPageListsTheAnsweredCards() throws InterruptedException {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // no server here: keep each request's answer handler by its method
        Map<String, Object[]> asked = new LinkedHashMap<>();
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                asked.put(uri, new Object[]{req, callback});
                return true;
            }
        };

        // the cards' rooms are looked up through the group manager's link
        Map<Object, RequestCallback> roomsAsked = new LinkedHashMap<>();
        ShakeHandsSession rooms = ((GroupManagerImpl) YYGlobals.getGroupManager()).roomHandler;
        ConnectionService link = rooms.requester;
        rooms.requester = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendCallback")) {
                roomsAsked.put(args[0], (RequestCallback) args[1]);
                return null;
            }
            return m.invoke(link, args);
        });

        DeepLinkRouter.dispatch(main, "dorah://roomVipCardInfosList?sortType=0", null); // VipCardDeepLinkRegistry
        assertNull(shadowOf(main).getNextStartedActivity());
        DeepLinkRouter.dispatch(main, "dorah://roomVipCardInfosList?uid=100200300&sortType=0", null);
        Intent toCards = shadowOf(main).getNextStartedActivity();
        VipCardActivity activity = Robolectric.buildActivity(VipCardActivity.class, toCards).setup().get();
        ShadowLooper.idleMainLooper();

        Object[] cardsAsked = asked.get("hello_room_vip_card_main_Service_FrontToGetCardInfo");
        RoomVipCardMain$GetCardInfoRequest request = (RoomVipCardMain$GetCardInfoRequest) cardsAsked[0];
        assertEquals(100200300, request.getFromUid());
        assertEquals(20, request.getSize());
        ((ProgressResponseCallback) cardsAsked[1]).onResponse(RoomVipCardMain$GetCardInfoResponse.newBuilder().setRescode(0)
                .setUserSummary(RoomVipCardMain$UserCardSummary.newBuilder().setCardCount(3))
                .addCardInfoList(RoomVipCardMain$VipCardInfo.newBuilder().setCardId(1).setUid(100200300).setRoomId(7001).setEndTs(2000000000))
                .addCardInfoList(RoomVipCardMain$VipCardInfo.newBuilder().setCardId(2).setUid(100200300).setRoomId(7002).setEndTs(2000000000).setIsHide(1))
                .addCardInfoList(RoomVipCardMain$VipCardInfo.newBuilder().setCardId(2).setUid(100200300).setRoomId(7003).setEndTs(2000000000))
                .build());
        ShadowLooper.idleMainLooper();
        // the card names and their colours come from the card configs, asked once the cards are known
        Object[] configAsked = waitFor(asked, "hello.server/HelloVipCardPrivilege/GetAllVipCardConfig");
        ((ProgressResponseCallback) configAsked[1]).onResponse(HelloVipCardPrivilege$GetAllVipCardConfigRes.newBuilder()
                .putCardConfigs(1, HelloVipCardPrivilege$VipCardConfig.newBuilder().setCardId(1).setName("Gold").setNameColor("#FFD700").build())
                .putCardConfigs(2, HelloVipCardPrivilege$VipCardConfig.newBuilder().setCardId(2).setName("Silver").setNameColor("#C0C0C0").build())
                .build());
        for (int i = 0; i < 100 && roomsAsked.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        PullRoomInfosReq roomsReq = (PullRoomInfosReq) roomsAsked.keySet().iterator().next();
        assertEquals(Arrays.asList(7001L, 7002L, 7003L), roomsReq.roomIds);
        roomsAsked.get(roomsReq).onResponse(new MainContentPresenter()); // none of the rooms is open now
        RecyclerView list = activity.findViewById(R.id.rvVipList);
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) { // the rooms and owners are looked up on the link, which fails at once
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(activity.getString(R.string.vr, 3), ((MultiTopBar) activity.findViewById(R.id.topBar)).titleText.getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    private static Object[] waitFor(Map<String, Object[]> asked, String method) throws InterruptedException {
        for (int i = 0; i < 100 && !asked.containsKey(method); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return asked.get(method);
    }
}
