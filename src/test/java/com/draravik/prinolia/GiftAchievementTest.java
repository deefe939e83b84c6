package com.draravik.prinolia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.contactinfo.display.honor.ContactInfoHonorFragment;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.PagerSlidingTabStrip;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.gift.GiftInfoV3;
import com.yy.sdk.module.gift.MoneyInfo;
import app.main.sdk.service.proto.GetGiftInfosByIdsAck;
import app.profile.contract.ContactCommonPresenter;
import app.profile.contract.ContactPullCallback;
import q.y.a.privacy.PrivacyAgreeState;
import q.y.a.sparse.KeyedSparseArray;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.draravik.MainActivity;
import com.draravik.prinolia.achv.view.PrinoLiaAchvActivity;
import com.draravik.prinolia.achv.view.PrinoLiaAchvDetailsActivity;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.main.sdk.service.proto.GetGiftInfosByIdsReq;
import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import dora.voice.changer.R;
import hello.gift_wall.access.PrinoLiaAchv$GiftAchvTabInfo;
import hello.gift_wall.access.PrinoLiaAchv$PCS_GetGiftAchvDetailRes;
import hello.gift_wall.access.PrinoLiaAchv$UserGiftAchvDetail;
import hello.gift_wall.access.PrinoLiaAchv$PCS_GetGiftAchvListReq;
import hello.gift_wall.access.PrinoLiaAchv$PCS_GetGiftAchvListRes;
import hello.gift_wall.access.PrinoLiaAchv$PCS_GetGiftAchvTabListRes;
import hello.gift_wall.access.PrinoLiaAchv$UserGiftAchvInfo;
import net.melsatia.ProgressResponseCallback;
import sg.bigo.svcapi.RequestCallback;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A user's gift achievements, opened from the achievement tabs of the profile's honor tab: the tabs of the answer show, the
 * tapped tab's achievements are asked for its tab id and listed, and a tapped achievement opens its details, which show
 * how many of its gifts are lit and, from the answer to their ask, the gifts with their prices.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftAchievementTest {

    @Test
    public void theTappedTabListsItsAchievements() throws Exception {
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<Object[]> asked = new CopyOnWriteArrayList<>(); // asked from the app's worker threads too
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                asked.add(new Object[]{uri, req, callback});
                return true;
            }
        };
        ContactInfoActivityNew.launchFromActivity(main, 100200300, intent -> kotlin.Unit.INSTANCE, null);
        ContactInfoActivityNew profile = Robolectric.buildActivity(ContactInfoActivityNew.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        ContactInfoStruct user = new ContactInfoStruct();
        user.uid = 100200300;
        user.name = "Alice";
        KeyedSparseArray<ContactInfoStruct> known = new KeyedSparseArray<>();
        known.put(user.uid, user);
        new ContactPullCallback(profile.getPresenter(ContactCommonPresenter.class)).onSuccess(known);
        settle();
        PagerSlidingTabStrip profileTabs = profile.findViewById(R.id.contactPagerTab);
        List<String> titles = Arrays.asList(profile.getResources().getStringArray(R.array.g));
        profileTabs.getTabsContainer().getChildAt(titles.indexOf(profile.getString(R.string.vm))).performClick(); // the honor tab
        settle();
        // the honor tab's achievement tabs, asked for the user and shown in the gift wall header, as the server encodes them
        PrinoLiaAchv$PCS_GetGiftAchvTabListRes tabs = PrinoLiaAchv$PCS_GetGiftAchvTabListRes.newBuilder().setRescode(0)
                .addTabList(tabInfo("Romance", 11)).addTabList(tabInfo("Collector", 12)).build();
        answer(asked, "PCS_GetGiftAchvTabList", tabs);
        RecyclerView gifts = find(profile.getSupportFragmentManager().getFragments()).getView().findViewById(R.id.giftList);
        gifts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        gifts.layout(0, 0, 1080, 1920);
        RecyclerView achvTabs = gifts.getChildAt(0).findViewById(R.id.giftAchievementRec); // the header above the gifts
        achvTabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        achvTabs.layout(0, 0, 1080, achvTabs.getMeasuredHeight());
        assertEquals(2, achvTabs.getAdapter().getItemCount());
        assertEquals("Collector", ((TextView) achvTabs.getChildAt(1).findViewById(R.id.giftText)).getText().toString());
        achvTabs.getChildAt(1).performClick();
        Intent toAchievements = shadowOf(profile).getNextStartedActivity();
        assertEquals(PrinoLiaAchvActivity.class.getName(), toAchievements.getComponent().getClassName());
        asked.clear(); // the honor tab's own asks
        PrinoLiaAchvActivity activity = Robolectric.buildActivity(PrinoLiaAchvActivity.class, toAchievements).setup().get();
        ShadowLooper.idleMainLooper();

        // the page asks for the tabs again
        answer(asked, "PCS_GetGiftAchvTabList", tabs);
        ViewPager pager = activity.findViewById(R.id.achvPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Collector", pager.getAdapter().getPageTitle(1).toString());
        assertEquals(1, pager.getCurrentItem());

        Object[] listAsked = asked.stream().filter(a -> a[1] instanceof PrinoLiaAchv$PCS_GetGiftAchvListReq
                && ((PrinoLiaAchv$PCS_GetGiftAchvListReq) a[1]).getTabId() == 12).findFirst().get();
        assertEquals(100200300L, ((PrinoLiaAchv$PCS_GetGiftAchvListReq) listAsked[1]).getUid());
        ((ProgressResponseCallback) listAsked[2]).onResponse(PrinoLiaAchv$PCS_GetGiftAchvListRes.newBuilder().setRescode(0).setFinished(true)
                .addUserAchvList(PrinoLiaAchv$UserGiftAchvInfo.newBuilder().setAchvId(501).setName("Rose collector").setGiftCount(99).setLightedCount(3))
                .addUserAchvList(PrinoLiaAchv$UserGiftAchvInfo.newBuilder().setAchvId(502).setName("Star collector").setGiftCount(9).setLightedCount(1))
                .build());
        ShadowLooper.idleMainLooper();
        Fragment shown = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("position", -1) == 1).findFirst().get();
        RecyclerView list = shown.getView().findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getItemCount());

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrinoLiaAchvDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(502, details.getIntExtra("achv_id", 0));
        assertEquals("Star collector", details.getStringExtra("achv_name"));
        assertEquals("Collector", details.getStringExtra("achv_tab_name"));

        // the details page: the achievement's gifts and how many of them are lit
        Map<Object, RequestCallback> sent = new LinkedHashMap<>();
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry")) {
                sent.put(args[0], (RequestCallback) args[1]);
                return null;
            }
            return m.invoke(link, args);
        });
        PrinoLiaAchvDetailsActivity detailsPage = Robolectric.buildActivity(PrinoLiaAchvDetailsActivity.class, details).setup().get();
        ShadowLooper.idleMainLooper();
        Object[] detailAsked = asked.stream().filter(a -> ((String) a[0]).endsWith("PCS_GetGiftAchvDetail")).findFirst().get();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes); // as the server encodes it
        out.writeUInt32(1, 2);
        out.writeUInt32(2, 1);
        out.writeBytes(3, PrinoLiaAchv$UserGiftAchvDetail.newBuilder().setGiftId(301).setLighted(true).build().toByteString());
        out.writeBytes(3, PrinoLiaAchv$UserGiftAchvDetail.newBuilder().setGiftId(302).setLighted(false).build().toByteString());
        out.flush();
        ((ProgressResponseCallback) detailAsked[2]).onResponse(PrinoLiaAchv$PCS_GetGiftAchvDetailRes.parseFrom(bytes.toByteArray()));
        ShadowLooper.idleMainLooper();
        assertEquals("1/2", ((TextView) detailsPage.findViewById(R.id.tvLightedCount)).getText().toString());
        for (int i = 0; i < 50 && sent.keySet().stream().noneMatch(r -> r instanceof GetGiftInfosByIdsReq); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        GetGiftInfosByIdsReq giftsAsked = (GetGiftInfosByIdsReq) sent.keySet().stream().filter(r -> r instanceof GetGiftInfosByIdsReq).findFirst().get();
        assertEquals(Arrays.asList(301, 302), giftsAsked.giftIds);
        GetGiftInfosByIdsAck giftInfos = new GetGiftInfosByIdsAck();
        giftInfos.resCode = 200;
        giftInfos.gifts.put(301, gift(301, "Rose", 10));
        giftInfos.gifts.put(302, gift(302, "Star", 50));
        sent.get(giftsAsked).onResponse(giftInfos);
        RecyclerView achvGifts = detailsPage.findViewById(R.id.rvAchvGifts);
        for (int i = 0; i < 50 && achvGifts.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        achvGifts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        achvGifts.layout(0, 0, 1080, achvGifts.getMeasuredHeight());
        assertEquals(2, achvGifts.getAdapter().getItemCount()); // the lit and the unlit gift, each with its price
        assertEquals("Rose", ((TextView) achvGifts.getChildAt(0).findViewById(R.id.tv_gift_desc)).getText().toString());
        assertEquals("50", ((TextView) achvGifts.getChildAt(1).findViewById(R.id.tv_gift_value)).getText().toString());
    }

    private static GiftInfoV3 gift(int id, String name, int diamonds) {
        GiftInfoV3 gift = new GiftInfoV3();
        gift.mId = id;
        gift.mName = name;
        gift.mMoneyTypeId = MoneyInfo.MONEY_TYPE_DIAMOND;
        gift.mMoneyCount = diamonds;
        return gift;
    }

    private static ContactInfoHonorFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof ContactInfoHonorFragment) return (ContactInfoHonorFragment) f;
            ContactInfoHonorFragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) { // the profile is taken in on the io threads
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static PrinoLiaAchv$GiftAchvTabInfo tabInfo(String name, int id) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, name);
        out.writeInt32(4, id);
        out.flush();
        return PrinoLiaAchv$GiftAchvTabInfo.parser().parseFrom(ByteString.copyFrom(bytes.toByteArray()));
    }

    private static void answer(List<Object[]> asked, String method, GeneratedMessageLite res) throws InterruptedException {
        for (int i = 0; i < 100 && asked.stream().noneMatch(x -> ((String) x[0]).endsWith(method)); i++) settle();
        Object[] a = asked.stream().filter(x -> ((String) x[0]).endsWith(method)).reduce((x, y) -> y).get();
        ((ProgressResponseCallback) a[2]).onResponse(res);
        settle();
    }
}
