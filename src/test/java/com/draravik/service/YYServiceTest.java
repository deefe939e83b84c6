package com.draravik.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.PowerManager;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.proto.YYClient;
import com.yy.sdk.service.YYService;

import java.util.concurrent.TimeUnit;

import app.client.ipc.ClientService;
import app.linkd.LinkdForwarder;
import app.login.YYGlobals;
import app.network.keepalive.ReconnectScheduler;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;

/**
 * The link service: the signed-in start binds YYService, whose binder is the client core the app then uses; the link's
 * reconnect starts it with its RECONNECT action, and each start keeps the device awake for the reconnect (the lock
 * is let go at once, as no open link takes it over), but only once in 20 seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class YYServiceTest {

    @Test
    public void theAppBindsTheLinkServiceAndItsReconnectStartsIt() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        Robolectric.buildActivity(MainActivity.class).setup();

        // the start binds YYService; the system creates it and hands the client its binder
        Intent bind = shadowOf(app).getNextStartedService();
        while (!YYService.class.getName().equals(bind.getComponent().getClassName())) bind = shadowOf(app).getNextStartedService(); // past the media engine's bind
        assertEquals(YYService.class.getName(), bind.getComponent().getClassName());
        ServiceController<YYService> service = Robolectric.buildService(YYService.class, bind).create();
        assertSame(YYGlobals.ipcService, service.get().onBind(bind));
        assertTrue(YYGlobals.ipcService instanceof ClientService);
        assertTrue(YYGlobals.isBound());
        assertEquals(1, service.get().bindCount.get());

        // the link manager's reconnect (its scheduler, as a failed login in the foreground runs it) starts the service
        ReconnectScheduler scheduler = (ReconnectScheduler) ((BaseLinkdManager) ((LinkdForwarder) ((YYClient) YYGlobals.ipcService).linkdClient).delegate).loginController;
        scheduler.scheduleReconnect(true, true);
        Intent reconnect = null;
        for (int i = 0; i < 50 && reconnect == null; i++) { // the scheduler posts it on the SDK's own thread
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            reconnect = shadowOf(app).getNextStartedService();
            if (reconnect != null && !YYService.class.getName().equals(reconnect.getComponent().getClassName())) reconnect = null;
        }
        assertEquals(YYService.class.getName(), reconnect.getComponent().getClassName());
        assertEquals("dora.voice.changer.network.extra.RECONNECT", reconnect.getAction());

        assertNull(ShadowPowerManager.getLatestWakeLock());
        service.withIntent(reconnect).startCommand(0, 1);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertEquals("dora.voice.changer.serviceStart", shadowOf(lock).getTag());
        assertTrue(!lock.isHeld());
        // a second start 5 s later is too soon for another
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        service.withIntent(reconnect).startCommand(0, 2);
        assertSame(lock, ShadowPowerManager.getLatestWakeLock());
        // 20 s after the first, a start takes a new one (a sticky restart, without its intent)
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
        service.withIntent(null).startCommand(0, 3);
        assertNotSame(lock, ShadowPowerManager.getLatestWakeLock());
    }
}
