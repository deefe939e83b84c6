package com.draravik.syvinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.draravik.MainActivity;
import com.draravik.syvinex.base.SyviNexActivity;
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.syvinex.bubble.protocol.BubbleInfomation;
import com.yy.huanju.syvinex.bubble.protocol.MallBubbleInformation;
import com.yy.huanju.syvinex.bubble.view.BubblePreviewFragment;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.proto.YYClient;
import com.yy.sdk.proto.linkd.LinkdClient;

import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.ipc.client.ProtoSourceHelper;
import app.linkd.LinkdConnection;
import app.linkd.LinkdForwarder;
import app.login.YYGlobals;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import sg.bigo.svcapi.RequestCallback;
import syvinex.bubble.protocol.BubbleStatusReq;
import syvinex.bubble.protocol.BubbleTimestampReq;
import syvinex.bubble.protocol.BubbleUseReq;
import syvinex.bubble.protocol.MallBubbleListPack;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The store's bubbles (dorah://store, its bubble tab): the tab asks for the mall's bubbles and lists its answer's one;
 * a tap on it opens its preview with its name and price; the preview's buy, once confirmed, goes out as the purchase
 * of that bubble and its answer shows the bought toast.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreBubblePreviewTest {

    private final List<Object[]> sent = new CopyOnWriteArrayList<>();

    private Object[] await(Class<?> request) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Object[] a : sent) if (request.isInstance(a[0])) return a;
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the list's pull-to-refresh starts it after its delay
        }
        throw new AssertionError("not sent: " + request.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private void answer(Class<?> request, ProtoMessage res) throws InterruptedException {
        ((RequestCallback<ProtoMessage>) await(request)[1]).onResponse(res);
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aPreviewedBubbleIsBought() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && (args[0] instanceof BubbleTimestampReq || args[0] instanceof BubbleUseReq) && args[1] instanceof RequestCallback) {
                sent.add(args);
                return null;
            }
            return m.invoke(link, args);
        });
        ActivityController<MainActivity> mainPage = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainPage.get();
        ShadowLooper.idleMainLooper();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        mainPage.pause().stop(); // the main page goes behind the store, as on a device
        ((YYClient) YYGlobals.ipcService).appConfig.setUid(100200300); // as the login's answer stores it
        BaseLinkdManager linkd = (BaseLinkdManager) ((LinkdForwarder) ((YYClient) YYGlobals.ipcService).linkdClient).delegate;
        linkd.tcpConn = new LinkdConnection(main, linkd, null, null, null); // the link's login answered
        linkd.connectState.set(2);
        LinkdClient.instance.notifyConnStat(2);
        ShadowLooper.idleMainLooper();

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("dorah://store"));
        view.setPackage(app.getPackageName());
        DeepLinkWeihuiActivity router = Robolectric.buildActivity(DeepLinkWeihuiActivity.class, view).setup().get();
        ShadowLooper.idleMainLooper();
        SyviNexActivity store = Robolectric.buildActivity(SyviNexActivity.class, shadowOf(router).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ((ViewPager) store.findViewById(R.id.syviNexPager)).setCurrentItem(2); // the bubbles tab
        ShadowLooper.idleMainLooper();

        BubbleTimestampReq ask = (BubbleTimestampReq) await(BubbleTimestampReq.class)[0];
        assertEquals(0L, ask.timestamp); // the first page
        MallBubbleListPack list = new MallBubbleListPack();
        list.resCode = 200;
        MallBubbleInformation sunset = new MallBubbleInformation();
        sunset.mallId = 55;
        sunset.vmTypeid = 1;
        sunset.vmCount = 120;
        sunset.validTime = 7 * 86400;
        sunset.bubbleInfo = new BubbleInfomation();
        sunset.bubbleInfo.bubbleId = 5;
        sunset.bubbleInfo.bubbleName = "Sunset";
        list.bubbles.add(sunset);
        answer(BubbleTimestampReq.class, list);

        RecyclerView bubbles = null;
        for (int i = 0; i < 40 && (bubbles == null || bubbles.getAdapter() == null || bubbles.getAdapter().getItemCount() < 1); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            bubbles = ((Fragment) store.getFragments()[2]).getView().findViewById(R.id.syviNexListRv);
        }
        assertEquals(1, bubbles.getAdapter().getItemCount());
        bubbles.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        bubbles.layout(0, 0, 600, bubbles.getMeasuredHeight());
        View row = bubbles.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sunset", ((TextView) row.findViewById(R.id.bubbleName)).getText().toString());
        assertEquals("120", ((TextView) row.findViewById(R.id.bubbleCost)).getText().toString());

        row.findViewById(R.id.bubbleContainer).performClick(); // the preview
        ShadowLooper.idleMainLooper();
        Fragment preview = store.getSupportFragmentManager().findFragmentByTag("BubblePreviewFragment");
        assertTrue(preview instanceof BubblePreviewFragment);
        View shown = preview.requireView();
        assertEquals("Sunset", ((TextView) shown.findViewById(R.id.bubbleName)).getText().toString());
        assertEquals("120", ((TextView) shown.findViewById(R.id.bubbleCost)).getText().toString());
        shown.findViewById(R.id.buyContainer).performClick();
        ShadowLooper.idleMainLooper();
        CommonDialogV3 confirm = null;
        for (Fragment f : store.getSupportFragmentManager().getFragments()) if (f instanceof CommonDialogV3) confirm = (CommonDialogV3) f;
        confirm.requireView().findViewById(R.id.tvConfirm).performClick();
        BubbleUseReq buy = (BubbleUseReq) await(BubbleUseReq.class)[0];
        assertEquals(55L, buy.cTime); // the previewed bubble's mall id
        assertEquals(100200300L, buy.offset);
        BubbleStatusReq bought = new BubbleStatusReq();
        bought.status = 200;
        answer(BubbleUseReq.class, bought);
        assertEquals(app.getString(R.string.byv), ShadowToast.getTextOfLatestToast());
    }
}
