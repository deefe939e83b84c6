package com.draravik.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import android.content.ComponentName;
import android.view.View;

import com.draravik.MainActivity;
import com.draravik.pribezo.utils.PribeZoService;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.service.KeepForegroundService;

import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/**
 * Keeping the app alive while the voice float window shows (its switch on the voice-package tab): the keep-foreground
 * service goes to the foreground with its ongoing notification, whose tap opens the chat room; turning the switch off
 * stops the service, and a restart without the keep-foreground action shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepForegroundServiceTest {

    @Test
    public void keepAliveShowsTheOngoingNotificationUntilTurnedOff() {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        ShadowSettings.setCanDrawOverlays(true);
        Intent bind = new Intent(app, PribeZoService.class); // the system's side: the float window's service binds
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, PribeZoService.class), new PribeZoService.PribeZoBinder());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.newui_voice_package).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(app).clearStartedServices();
        View floatSwitch = (View) main.findViewById(R.id.iv_voice_switch).getParent();

        floatSwitch.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(PribeZoService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(KeepForegroundService.class.getName(), start.getComponent().getClassName());
        ServiceController<KeepForegroundService> service = Robolectric.buildService(KeepForegroundService.class, start).create().startCommand(0, 1);
        assertEquals(1009, shadowOf(service.get()).getLastForegroundNotificationId());
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(app.getString(R.string.lc), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getString(R.string.m2), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals("dora.voice.changer.OPEN_CHAT_ROOM", shadowOf(notification.contentIntent).getSavedIntent().getAction());

        floatSwitch.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(KeepForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();

        // the system's sticky restart brings no intent: the service stays in the background
        ServiceController<KeepForegroundService> restarted = Robolectric.buildService(KeepForegroundService.class).create();
        restarted.get().onStartCommand(null, 0, 2);
        assertNull(shadowOf(restarted.get()).getLastForegroundNotification());
    }
}
