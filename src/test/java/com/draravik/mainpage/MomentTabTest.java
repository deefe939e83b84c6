package com.draravik.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;
import com.yy.huanju.mainpage.MomentTabFragment;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.userinfo.AppUserInfoManager;
import com.yy.sdk.module.userinfo.UserExtraInfo;

import app.buddy.remark.BatchGetUserInfosByUidsAck;
import app.buddy.remark.BatchGetUserInfosByUidsReq;
import app.channel.KyivPlugin;
import app.core3.ConnectionService;
import app.login.YYGlobals;
import dora.voice.changer.R;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.mobile.android.flutter.terra.container.TerraFragment;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main page's moment tab: a tap opens the moment feed's Flutter page on the recommend tab; a moment-follow link
 * opens it on the follow tab and tells the page, over the moment bridge, to select that tab and that the tab shows.
 * The page's ask over the bridge for two moment authors goes out as their user-info request, and the answer's names,
 * avatars and sexes go back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentTabTest {

    @Test
    @SuppressWarnings("unchecked")
    public void theMomentTabOpensItsFlutterPageOnTheAskedSubTab() throws Exception {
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

        // the feed asks the app for its moments' authors
        List<Object[]> sent = new CopyOnWriteArrayList<>();
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager(); // the user-info request goes out on its link
        ConnectionService userLink = users.protocolClient;
        users.protocolClient = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[0] instanceof BatchGetUserInfosByUidsReq && args[1] instanceof RequestCallback) {
                sent.add(args); // held for the test's answer
                return null;
            }
            return m.invoke(userLink, args);
        });
        List<Object> authors = new CopyOnWriteArrayList<>();
        KyivPlugin.channel.handleCallFromDart(new MethodCall("moment/getUserInfos", Collections.singletonMap("uid", Arrays.asList(100200301, 100200302))), new MethodChannel.Result() {
            @Override
            public void success(Object value) {
                authors.add(value);
            }

            @Override
            public void error(String code, String message, Object details) {
                authors.add(code);
            }

            @Override
            public void notImplemented() {
                authors.add("not implemented");
            }
        });
        for (int i = 0; i < 100 && sent.isEmpty(); i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(Arrays.asList(100200301, 100200302), ((BatchGetUserInfosByUidsReq) sent.get(0)[0]).uids);
        BatchGetUserInfosByUidsAck answer = new BatchGetUserInfosByUidsAck();
        answer.resCode = 200;
        answer.userInfos.addAll(Arrays.asList(author(100200301, "Ann", 2), author(100200302, "Ben", 1)));
        ((RequestCallback<BatchGetUserInfosByUidsAck>) sent.get(0)[1]).onResponse(answer);
        for (int i = 0; i < 250 && authors.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        Map<Integer, Map<String, String>> told = (Map<Integer, Map<String, String>>) authors.get(0);
        assertEquals("Ann", told.get(100200301).get("name"));
        assertEquals("2", told.get(100200301).get("sex"));
        assertEquals("https://img.example/100200301_t.jpg", told.get(100200301).get("avatarUrl"));
        assertEquals("Ben", told.get(100200302).get("name"));
        assertEquals("1", told.get(100200302).get("sex"));
    }

    private static UserExtraInfo author(int uid, String name, int sex) {
        UserExtraInfo info = new UserExtraInfo();
        info.mUid = uid;
        info.mNickName = name;
        info.mSex = sex;
        info.mAvatar = "{\"url\":\"https://img.example/" + uid + ".jpg\",\"url_t\":\"https://img.example/" + uid + "_t.jpg\",\"sts\":\"0\"}";
        return info;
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
