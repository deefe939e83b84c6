package com.draravik.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.mainpage.view.dialog.EnableNotificationDialog;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.proto.YYClient;
import com.yy.sdk.proto.linkd.LinkdClient;

import app.linkd.LinkdConnection;
import app.linkd.LinkdForwarder;
import app.login.YYGlobals;
import app.pref.Preferences;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The chat list, with the app's notifications switched off: opening it queues the enable-notification popup, whose
 * dialog shows on the main page and stores the time it showed, which the chat list reads to ask once a day; its button opens the system's notification settings of
 * the app and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatNotificationPopupTest {

    @Test
    public void theChatListAsksToSwitchNotificationsOn() throws Exception {
        SystemClock.setCurrentTimeMillis(1_750_000_000_000L); // a day in June 2025: the popup never showed before it
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        main.findViewById(R.id.newui_message).performClick();
        ShadowLooper.idleMainLooper();
        // the link up, as after a login: the main page's popups wait for the sign-in and user configs it then asks for
        BaseLinkdManager linkd = (BaseLinkdManager) ((LinkdForwarder) ((YYClient) YYGlobals.ipcService).linkdClient).delegate;
        linkd.tcpConn = new LinkdConnection(main, linkd, null, null, null);
        linkd.connectState.set(2);
        LinkdClient.instance.notifyConnStat(2);
        ShadowLooper.idleMainLooper();
        EnableNotificationDialog ask = null;
        for (int i = 0; i < 30 && ask == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // popups queued before it wait their turn
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof EnableNotificationDialog) ask = (EnableNotificationDialog) f;
        }
        assertNotNull(ask);
        assertTrue(ask.getDialog().isShowing());
        assertTrue(Preferences.ContactInfoPrefHolder.notificationPopupShowTime.get() > 0); // the time the chat list reads to ask once a day

        View enable = withText(ask.getDialog().getWindow().getDecorView(), main.getString(R.string.a0w));
        enable.performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
        assertTrue(ask.getDialog() == null || !ask.getDialog().isShowing());
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
