package com.draravik.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;
import com.yy.huanju.mainpage.MomentTabFragment;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.channel.KyivPlugin;
import dora.voice.changer.R;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.mobile.android.flutter.terra.container.TerraFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main page's moment tab: a tap opens the moment feed's Flutter page on the recommend tab; a moment-follow link
 * opens it on the follow tab and tells the page, over the moment bridge, to select that tab and that the tab shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentTabTest {

    @Test
    public void theMomentTabOpensItsFlutterPageOnTheAskedSubTab() {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ShadowLooper.idleMainLooper();

        main.findViewById(R.id.newui_moment).performClick();
        ShadowLooper.idleMainLooper();
        TerraFragment feed = feed(main);
        assertEquals("flutter://page/momentTab", feed.getFlutterUrl());
        assertEquals("1", ((Map<?, ?>) feed.getFlutterParams()).get("index")); // nothing stored yet: recommend

        List<String> toFlutter = new ArrayList<>();
        List<Object> arguments = new ArrayList<>();
        MethodChannel engine = KyivPlugin.channel;
        KyivPlugin.channel = new MethodChannel(null, "kyiv") { // what the page is told is kept on its way
            @Override
            public void invokeMethod(String method, Object args, Result callback) {
                toFlutter.add(method);
                arguments.add(args);
                engine.invokeMethod(method, args, callback);
            }

            @Override
            public void handleCallFromDart(MethodCall call, Result result) {
                engine.handleCallFromDart(call, result);
            }
        };

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("dorah://mainpage?tab=moment&subtab=follow"));
        view.setPackage(main.getPackageName());
        DeepLinkWeihuiActivity link = Robolectric.buildActivity(DeepLinkWeihuiActivity.class, view).setup().get();
        ShadowLooper.idleMainLooper();
        Intent toMain = shadowOf(link).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        controller.newIntent(toMain);
        ShadowLooper.idleMainLooper();
        // the Flutter app says it runs, as the engine's Dart side does once started: what waited for it goes out now
        List<Object> ran = new ArrayList<>();
        KyivPlugin.channel.handleCallFromDart(new MethodCall("kyiv://didRunFlutterApp", null), new MethodChannel.Result() {
            @Override
            public void success(Object value) {
                ran.add(value);
            }

            @Override
            public void error(String code, String message, Object details) {
                ran.add(code);
            }

            @Override
            public void notImplemented() {
                ran.add("not implemented");
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(java.util.Collections.singletonList(null), ran);

        int select = toFlutter.indexOf("flutter://bridge/moment/selectTabIndex");
        assertTrue(toFlutter.toString(), select >= 0);
        assertEquals(0, ((Map<?, ?>) arguments.get(select)).get("sub_tab_index")); // the follow tab
        int appear = toFlutter.lastIndexOf("flutter://bridge/moment/momentTabAppear"); // the last word: the tab shows
        assertTrue(toFlutter.toString(), appear >= 0);
        assertEquals(Boolean.TRUE, ((Map<?, ?>) arguments.get(appear)).get("is_moment_tab_appear"));
        assertEquals(0, app.AppUtils.getSharedPreferences(ApplicationProvider.getApplicationContext(), MomentTabFragment.NAME, 0).getInt(MomentTabFragment.KEY_LAST_VISIT_TAB, -1));
    }

    private static TerraFragment feed(MainActivity main) {
        MomentTabFragment tab = (MomentTabFragment) find(main.getSupportFragmentManager(), MomentTabFragment.class);
        assertTrue(tab != null && tab.isAdded());
        return (TerraFragment) find(tab.getChildFragmentManager(), TerraFragment.class);
    }

    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }
}
