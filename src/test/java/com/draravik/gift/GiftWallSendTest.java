package com.draravik.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.core.pref.MultiprocessSharedPreferences;
import com.draravik.prinolia.GiftWallPullUp;
import com.draravik.prinolia.view.PrinoLiaActivity;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.contactinfo.display.honor.GiftInfoDialog;
import com.yy.huanju.contactinfo.display.honor.adapter.ContactGiftAdapter;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.startup.MainFragment;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.gift.GiftInfoV3;
import com.yy.sdk.module.gift.MoneyInfo;

import app.callbacks.RennoRexUtils;
import app.client.sdk.proto.gift.SendGiftReq;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.gift.pcs.SendGiftError;
import app.gift.pcs.UserGiftAck;
import app.gift.pcs.UserGiftReq;
import app.gift.ranking.GiftRankEntry;
import app.ipc.client.ProtoSourceHelper;
import app.main.sdk.service.proto.GetGiftInfosByIdsAck;
import app.main.sdk.service.proto.GetGiftInfosByIdsReq;
import app.main.sdk.service.protocol.MoneyInfoAck;
import app.main.sdk.service.protocol.MoneyInfoReq;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Sending a gift seen on a user's gift wall (SendGiftActivity), the wall opened from the main page by the profile's
 * gift wall entrance: the gift's card offers the same gift, the send page
 * refuses while no balance is known; once the link is up and the main page's balance request is answered, the request
 * carries the gift, the count the turnplate rests on and the wall's owner, the send page closes and the answer has the
 * wall and the profile behind it ask for its gifts again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land") // the gift wall is opened by its entrance's pull-up (see GiftWallPullUp)
public class GiftWallSendTest {

    @Test
    public void aGiftFromTheWallIsSentToItsOwner() throws InterruptedException {
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        // the stored login's account has a bound phone (as the login answer saves it), which diamond gifts need
        MultiprocessSharedPreferences.openPreferences("userinfo").edit().putBoolean("bind_phone_" + RennoRexUtils.getCurrentUid(), true).commit();
        Map<Object, RequestCallback> sent = new LinkedHashMap<>();
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry")) {
                sent.put(args[0], (RequestCallback) args[1]);
                return null;
            }
            return m.invoke(link, args);
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent intent = GiftWallPullUp.pullUp(main, 100200300); // the profile's gift wall entrance
        sent.clear(); // the honor tab's own asks
        PrinoLiaActivity wall = Robolectric.buildActivity(PrinoLiaActivity.class, intent).setup().get();
        UserGiftAck received = new UserGiftAck();
        received.resCode = 200;
        received.userGifts.add(entry(301, 12));
        received.userGifts.add(entry(302, 3));
        sent.get(waitFor(sent, UserGiftReq.class)).onResponse(received);
        GetGiftInfosByIdsAck gifts = new GetGiftInfosByIdsAck();
        gifts.resCode = 200;
        gifts.gifts.put(301, gift(301, "Rose"));
        gifts.gifts.put(302, gift(302, "Star"));
        sent.get(waitFor(sent, GetGiftInfosByIdsReq.class)).onResponse(gifts);
        ContactGiftAdapter shown = (ContactGiftAdapter) ((RecyclerView) wall.findViewById(R.id.gifts_recycle_view)).getAdapter();
        for (int i = 0; i < 100 && shown.getData().isEmpty(); i++) { // sorted on a worker thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        // the Star's card, and its send button
        RecyclerView tiles = wall.findViewById(R.id.gifts_recycle_view);
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        tiles.layout(0, 0, 1080, tiles.getMeasuredHeight());
        int star = shown.getData().indexOf(shown.getData().stream().filter(g -> g.mId == 302).findFirst().get());
        tiles.findViewHolderForAdapterPosition(1 + star).itemView.performClick(); // the wall's header comes first
        ShadowLooper.idleMainLooper();
        GiftInfoDialog card = (GiftInfoDialog) wall.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GiftInfoDialog).findFirst().get();
        card.getView().findViewById(R.id.bn_send_gift).performClick();
        Intent toSend = shadowOf(wall).getNextStartedActivity();
        Parcel parcel = Parcel.obtain(); // the system hands the intent over parcelled, as on a device
        toSend.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SendGiftActivity send = Robolectric.buildActivity(SendGiftActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        ShadowLooper.idleMainLooper();

        View sendButton = send.findViewById(R.id.fragment_gift_send_new_indicator);
        sendButton.performClick(); // no balance known yet: the not-enough dialog, nothing sent
        ShadowLooper.idleMainLooper();
        assertTrue(send.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CommonDialogV3));
        assertFalse(sent.keySet().stream().anyMatch(r -> r instanceof SendGiftReq));

        // the link comes up: the main page pulls the user's configs and balance
        MainFragment mainPage = (MainFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MainFragment).findFirst().get();
        mainPage.onLinkdConnStat(2);
        MoneyInfoAck money = new MoneyInfoAck();
        money.resCode = 200;
        MoneyInfo diamonds = new MoneyInfo();
        diamonds.mTypeId = MoneyInfo.MONEY_TYPE_DIAMOND;
        diamonds.mCount = 1000;
        money.moneyInfos.add(diamonds);
        sent.get(waitFor(sent, MoneyInfoReq.class)).onResponse(money);
        ShadowLooper.idleMainLooper();
        sendButton.performClick(); // the turnplate rests on its first count, 1
        ShadowLooper.idleMainLooper();
        SendGiftReq req = (SendGiftReq) waitFor(sent, SendGiftReq.class);
        assertEquals(302, req.giftTypeId);
        assertEquals(1, req.giftCount);
        assertEquals(Collections.singletonList(100200300), req.toUids);
        assertTrue(send.isFinishing());
        SendGiftError done = new SendGiftError();
        done.resultCode = 200;
        sent.get(req).onResponse(done);
        ShadowLooper.idleMainLooper();
        // the wall, and the profile's honor tab behind it, ask for the owner's gifts again
        for (int i = 0; i < 100 && sent.keySet().stream().filter(r -> r instanceof UserGiftReq).count() < 3; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(3, sent.keySet().stream().filter(r -> r instanceof UserGiftReq && ((UserGiftReq) r).uid == 100200300).count());
    }

    private static Object waitFor(Map<Object, RequestCallback> sent, Class<?> request) throws InterruptedException {
        for (int i = 0; i < 100 && sent.keySet().stream().noneMatch(request::isInstance); i++) { // asked from the app's worker threads
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return sent.keySet().stream().filter(request::isInstance).reduce((a, b) -> b).get();
    }

    private static GiftRankEntry entry(int giftId, int count) {
        GiftRankEntry entry = new GiftRankEntry();
        entry.giftId = giftId;
        entry.giftCount = count;
        return entry;
    }

    private static GiftInfoV3 gift(int id, String name) {
        GiftInfoV3 gift = new GiftInfoV3();
        gift.mId = id;
        gift.mName = name;
        gift.mMoneyTypeId = MoneyInfo.MONEY_TYPE_DIAMOND;
        gift.mMoneyCount = 10;
        return gift;
    }
}
