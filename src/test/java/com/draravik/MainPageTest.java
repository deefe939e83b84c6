package com.draravik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.util.Pair;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import com.yy.huanju.mainpage.MainPageFragment;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.proto.linkd.LinkdClient;

import app.httpdns.cache.DnsManager;
import app.login.YYGlobals;
import app.notification2.IServerConfigResultListener;
import app.serverconfig.IServerConfigManager;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A start after a login (privacy agreed, running status 4): MainActivity stays and shows the main page; when the link
 * comes up the main tab's module (212) is asked for, and an answer without it leaves the page and stores no default;
 * the HTTP DNS holds the front and back lists an earlier run saved for a host each as its own.
 * A main page closed before it first draws closes without the locale receiver that its start-up step registers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainPageTest.EarlierRunApplication.class)
public class MainPageTest {

    /** The app as it starts again, with the HTTP DNS lists an earlier run saved for a host: a front and a back list. */
    public static class EarlierRunApplication extends MyApplication {
        @Override
        public void onCreate() {
            getSharedPreferences("HttpDnsCache_", MODE_PRIVATE).edit().putStringSet("api.dns.example",
                    new HashSet<>(Arrays.asList("front,16777226", "back,33554442"))).commit();
            super.onCreate();
        }
    }

    @Test
    public void aSignedInStartShowsTheMainPage() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.findViewById(R.id.newui_bottom).isShown());
        // the index tab is the default tab: its label takes the selected colour, the others stay plain
        assertEquals(ContextCompat.getColor(activity, R.color.lp), ((TextView) activity.findViewById(R.id.tv_newui_index)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.lo), ((TextView) activity.findViewById(R.id.tv_newui_message)).getCurrentTextColor());
        assertTrue(activity.getCurrentContentFragment() instanceof MainPageFragment);
        assertTrue(activity.getCurrentContentFragment().isVisible());
        // the HTTP DNS lists the earlier run saved for a host are loaded each under its own type
        assertEquals("[api.dns.example/10.0.0.1]", String.valueOf(DnsManager.Holder.instance.frontIps.get("api.dns.example")));
        assertEquals("[api.dns.example/10.0.0.2]", String.valueOf(DnsManager.Holder.instance.backIps.get("api.dns.example")));

        // the config service's calls are kept (no server), then the link comes up: MainTabConfigPuller asks for 212
        List<Object[]> asked = new ArrayList<>();
        YYGlobals.serviceRegistry.binderCache.put(IServerConfigManager.class.getName(), new Pair<>(new Binder(),
                Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IServerConfigManager.class}, (proxy, m, args) -> {
                    if (m.getName().equals("queryConfig")) asked.add(args);
                    return null;
                })));
        LinkdClient.instance.notifyConnStat(2);
        Object[] mainTab = asked.stream().filter(a -> Collections.singletonList(212).equals(a[0])).findFirst().orElseThrow();
        // the answer lacks 212: nothing is stored and the main page stays as it was
        ((IServerConfigResultListener) mainTab[2]).onMapResult(Collections.emptyMap());
        ShadowLooper.idleMainLooper();
        assertEquals(-1, SharePrefManager.getDefaultShowGameTab());
        assertTrue(activity.getCurrentContentFragment() instanceof MainPageFragment);

        // a main page closed before it first draws, so before its start-up step registers the locale receiver: it
        // closes without that receiver
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).create().start();
        ShadowLooper.idleMainLooper();
        closed.stop().destroy();
        ShadowLooper.idleMainLooper();
    }
}
