package com.draravik.syvinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.yy.huanju.syvinex.avatar.view.AvatarBoxMinePreviewFragment;
import com.yy.huanju.syvinex.avatar.view.AvatarBoxOpEvent;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.avatarbox.AvatarFrameInfo;
import com.yy.sdk.module.avatarbox.AvatarManager;
import com.yy.sdk.proto.YYClient;
import com.yy.sdk.proto.linkd.LinkdClient;

import app.avatar2.GetAvatarFrameListReq;
import app.avatar2.GetAvatarFrameListRsp;
import app.avatar2.UpdateUsingAvatarFrameReq;
import app.avatar2.UpdateUsingAvatarFrameRsp;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.linkd.LinkdConnection;
import app.linkd.LinkdForwarder;
import app.login.YYGlobals;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * My avatar frames (the store's "mine" side, from the store's top bar, its avatar tab): the tab asks the avatar
 * service for my frames and lists its answer's one, not in use; a tap on it opens its preview with its name; the
 * preview's button, once confirmed, goes out as putting that frame on, and its answer shows the worn toast and asks
 * for my frames again. After a frame's purchase, the page shown again and left at once closes without its refresh,
 * due half a second after the return, failing.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreMineAvatarBoxTest {

    private final List<Object[]> sent = new CopyOnWriteArrayList<>();

    private Object[] await(Class<?> request, int count) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            int n = 0;
            Object[] last = null;
            for (Object[] a : sent) if (request.isInstance(a[0])) { n++; last = a; }
            if (n >= count) return last;
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the list's pull-to-refresh starts it after its delay
        }
        throw new AssertionError("not sent: " + request.getSimpleName() + " #" + count);
    }

    @SuppressWarnings("unchecked")
    private void answer(Class<?> request, ProtoMessage res) throws InterruptedException {
        ((RequestCallback<ProtoMessage>) await(request, 1)[1]).onResponse(res);
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aPreviewedFrameOfMineIsPutOn() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        ActivityController<MainActivity> mainPage = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainPage.get();
        ShadowLooper.idleMainLooper();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        mainPage.pause().stop(); // the main page goes behind the store, as on a device
        YYClient client = (YYClient) YYGlobals.ipcService;
        client.appConfig.setUid(100200300); // as the login's answer stores it
        BaseLinkdManager linkd = (BaseLinkdManager) ((LinkdForwarder) client.linkdClient).delegate;
        linkd.tcpConn = new LinkdConnection(main, linkd, null, null, null); // the link's login answered
        linkd.connectState.set(2);
        LinkdClient.instance.notifyConnStat(2);
        ShadowLooper.idleMainLooper();
        // No server here: the avatar service's requests are kept with their answer handlers.
        AvatarManager frames = (AvatarManager) YYGlobals.getAvatarBoxService();
        ConnectionService link = frames.handler;
        frames.handler = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && (args[0] instanceof GetAvatarFrameListReq || args[0] instanceof UpdateUsingAvatarFrameReq) && args[1] instanceof RequestCallback) {
                sent.add(args);
                return null;
            }
            return m.invoke(link, args);
        });

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("dorah://store"));
        view.setPackage(app.getPackageName());
        DeepLinkWeihuiActivity router = Robolectric.buildActivity(DeepLinkWeihuiActivity.class, view).setup().get();
        ShadowLooper.idleMainLooper();
        SyviNexActivity store = Robolectric.buildActivity(SyviNexActivity.class, shadowOf(router).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        store.findViewById(R.id.layout_child_right).performClick(); // the top bar's "mine"
        SyviNexActivity mine = Robolectric.buildActivity(SyviNexActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ((ViewPager) mine.findViewById(R.id.syviNexPager)).setCurrentItem(1); // the avatar frames tab
        ShadowLooper.idleMainLooper();

        GetAvatarFrameListReq ask = (GetAvatarFrameListReq) await(GetAvatarFrameListReq.class, 1)[0];
        assertEquals(1, ask.type); // all my frames, not only the one in use
        GetAvatarFrameListRsp list = new GetAvatarFrameListRsp();
        list.resCode = 200;
        list.now = 1_700_000_000;
        AvatarFrameInfo moon = new AvatarFrameInfo();
        moon.avatarId = 8;
        moon.avatarName = "Moon";
        moon.expireTime = 1_700_000_000 + 3 * 86400;
        moon.isUsing = 0;
        list.avatarList.add(moon);
        answer(GetAvatarFrameListReq.class, list);

        RecyclerView rows = null;
        for (int i = 0; i < 40 && (rows == null || rows.getAdapter() == null || rows.getAdapter().getItemCount() < 1); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            rows = ((Fragment) mine.getFragments()[1]).getView().findViewById(R.id.syviNexListRv);
        }
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 600, rows.getMeasuredHeight());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Moon", ((TextView) row.findViewById(R.id.tv_avatar_name)).getText().toString());
        assertEquals(app.getString(R.string.iw), ((TextView) row.findViewById(R.id.tv_use)).getText().toString());

        row.findViewById(R.id.avatarContainer).performClick(); // the preview
        ShadowLooper.idleMainLooper();
        AvatarBoxMinePreviewFragment preview = null;
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) if (f instanceof AvatarBoxMinePreviewFragment) preview = (AvatarBoxMinePreviewFragment) f;
        assertNotNull(preview);
        View shown = preview.requireView();
        assertEquals("Moon", ((TextView) shown.findViewById(R.id.tv_avatar_name)).getText().toString());
        assertEquals(app.getString(R.string.iw), ((TextView) shown.findViewById(R.id.tv_buy)).getText().toString());
        shown.findViewById(R.id.buyContainer).performClick();
        ShadowLooper.idleMainLooper();
        CommonDialogV3 confirm = null;
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) if (f instanceof CommonDialogV3) confirm = (CommonDialogV3) f;
        confirm.requireView().findViewById(R.id.tvConfirm).performClick();
        UpdateUsingAvatarFrameReq wear = (UpdateUsingAvatarFrameReq) await(UpdateUsingAvatarFrameReq.class, 1)[0];
        assertEquals(8, wear.avatarId); // the previewed frame
        assertEquals(1, wear.type); // put on
        UpdateUsingAvatarFrameRsp worn = new UpdateUsingAvatarFrameRsp();
        worn.resCode = 200;
        worn.avatarId = 8;
        worn.type = 1;
        answer(UpdateUsingAvatarFrameReq.class, worn);
        assertEquals(app.getString(R.string.byi), ShadowToast.getTextOfLatestToast());
        await(GetAvatarFrameListReq.class, 2); // my frames asked again

        // a frame bought, the page shown again and left at once: its refresh, due half a second after the return,
        // finds the page gone and waits for the next return
        ActivityController<SyviNexActivity> again = Robolectric.buildActivity(SyviNexActivity.class, mine.getIntent()).setup();
        ((ViewPager) again.get().findViewById(R.id.syviNexPager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        EventBus.getDefault().post(new AvatarBoxOpEvent(AvatarBoxOpEvent.OP_AVATAR.AVATAR_BOX_BUY, 8)); // as the avatar service posts a purchase
        again.pause().resume();
        again.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
