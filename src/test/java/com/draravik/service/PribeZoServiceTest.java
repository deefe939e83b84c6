package com.draravik.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.pribezo.utils.PribeZoService;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import dora.voice.changer.R;
import drabelor.window.DrabeLorServiceUtils;
import q.y.a.privacy.PrivacyAgreeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/**
 * The voice float window's switch on the voice-package tab: turned on, it binds the float window's service, which goes
 * to the foreground with its notification (a tap opens the app); turned off, it lets the service go.
 */
@RunWith(RobolectricTestRunner.class)
public class PribeZoServiceTest {

    @Test
    public void theFloatWindowSwitchBindsTheForegroundService() {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        ShadowSettings.setCanDrawOverlays(true);
        // the system's side: a bind to the float window's service creates it and hands back its binder
        Intent bind = new Intent(app, PribeZoService.class);
        ServiceController<PribeZoService> service = Robolectric.buildService(PribeZoService.class, bind).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, PribeZoService.class), service.get().onBind(bind));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.newui_voice_package).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(app).clearStartedServices();
        ((android.view.View) main.findViewById(R.id.iv_voice_switch).getParent()).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(PribeZoService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(DrabeLorServiceUtils.service instanceof PribeZoService.PribeZoBinder);
        assertEquals(1011, shadowOf(service.get()).getLastForegroundNotificationId());
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(app.getString(R.string.c8n), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getString(R.string.c8m), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // a start command after the bind keeps the one notification
        service.startCommand(0, 1);
        assertSame(notification, shadowOf(service.get()).getLastForegroundNotification());

        // turned off: the service is let go
        ((android.view.View) main.findViewById(R.id.iv_voice_switch).getParent()).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(DrabeLorServiceUtils.service);
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        assertSame(DrabeLorServiceUtils.connection, shadowOf(app).getUnboundServiceConnections().get(0));
    }
}
