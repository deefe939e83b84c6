package com.draravik.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.config.HelloAppConfigSettings;
import com.yy.huanju.mainpopup.view.DailySignGuideDialog;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.proto.YYClient;
import com.yy.sdk.proto.linkd.LinkdClient;

import app.linkd.LinkdConnection;
import app.linkd.LinkdForwarder;
import app.login.YYGlobals;
import app.pref.Preferences;
import app.settings.SettingsProvider;
import dora.voice.changer.R;
import q.c.a.a.f.SettingsUpdateResult;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The new sign-in's guide on the main page: with the new sign-in switched on by the server's settings and the week's
 * sign-in dialog seen before, the main page's popup queue shows the guide that points at the "mine" tab, and stores
 * that it showed, so the queue never shows it again.
 */
@RunWith(RobolectricTestRunner.class)
public class DailySignGuideTest {

    @Test
    public void theSignInGuideShowsOnce() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        SettingsProvider.get(HelloAppConfigSettings.class).updateSettings(new SettingsUpdateResult(new JSONObject().put("new_sign_in", true), "sign"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((YYClient) YYGlobals.ipcService).appConfig.setUid(100100100); // as the login's answer stores it: the user's own prefs
        Preferences.Store.instance.weekSignShowTime.set(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)); // the week's sign-in dialog showed yesterday (ShowWeekSignCallback stores it)
        main.findViewById(R.id.newui_message).performClick(); // the chat list, as in ChatNotificationPopupTest (the room list behind re-asks at once on each failed answer)
        ShadowLooper.idleMainLooper();
        // the link up, as after a login: the main page's popups wait for the sign-in and user configs it then asks for
        BaseLinkdManager linkd = (BaseLinkdManager) ((LinkdForwarder) ((YYClient) YYGlobals.ipcService).linkdClient).delegate;
        linkd.tcpConn = new LinkdConnection(main, linkd, null, null, null);
        linkd.connectState.set(2);
        LinkdClient.instance.notifyConnStat(2);
        DailySignGuideDialog guide = null;
        for (int i = 0; i < 30 && guide == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // popups queued before it wait their turn
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof DailySignGuideDialog) guide = (DailySignGuideDialog) f;
        }
        assertNotNull(guide);
        assertTrue(guide.getDialog().isShowing());
        assertTrue(Preferences.UserPrefHolder.instance.newSignInGuide.get()); // the queue's judge reads it: never again
        assertEquals(Gravity.TOP | Gravity.START, guide.getDialog().getWindow().getAttributes().gravity); // placed by the "mine" tab
    }
}
