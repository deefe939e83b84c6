package com.draravik.prinolia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A user's gift achievements, opened as the profile's achievement tab opens them: the tabs of the answer show, the
 * tapped tab's achievements are asked for its tab id and listed, and a tapped achievement opens its details, which show
 * how many of its gifts are lit and ask for those gifts.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftAchievementTest {

    @Test
    public void theTappedTabListsItsAchievements() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the first start's login screen
        List<Object[]> asked = new ArrayList<>();
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                asked.add(new Object[]{uri, req, callback});
                return true;
            }
        };
        Bundle tab = new Bundle(); // as ContactInfoHonorFragment's achievement tab builds it
        tab.putInt("uid", 100200300);
        tab.putInt("position", 1);
        tab.putString("name", "Collector");
        PrinoLiaAchvActivity.Companion.start(main, tab);
        PrinoLiaAchvActivity activity = Robolectric.buildActivity(PrinoLiaAchvActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        // the tab list comes as the server encodes it
        PrinoLiaAchv$PCS_GetGiftAchvTabListRes tabs = PrinoLiaAchv$PCS_GetGiftAchvTabListRes.newBuilder().setRescode(0)
                .addTabList(tabInfo("Romance", 11)).addTabList(tabInfo("Collector", 12)).build();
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
    }

    private static PrinoLiaAchv$GiftAchvTabInfo tabInfo(String name, int id) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, name);
        out.writeInt32(4, id);
        out.flush();
        return PrinoLiaAchv$GiftAchvTabInfo.parser().parseFrom(ByteString.copyFrom(bytes.toByteArray()));
    }

    private static void answer(List<Object[]> asked, String method, GeneratedMessageLite res) {
        Object[] a = asked.stream().filter(x -> ((String) x[0]).endsWith(method)).findFirst().get();
        ((ProgressResponseCallback) a[2]).onResponse(res);
        ShadowLooper.idleMainLooper();
    }
}
