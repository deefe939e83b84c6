package com.draravik.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.proto.YYClient;
import com.yy.sdk.service.YYService;

import app.linkd.LinkdForwarder;
import app.login.YYGlobals;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * The link's keep-alive alarms: once the link is up, two alarms 5 and 10 minutes ahead wake YYService with the
 * keep-alive action; when the link has dropped without a reconnect of its own, the fired alarm's service start asks
 * the link to connect again; an asked-for disconnect (as a log-out does) cancels the alarms.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveAlarmTest {
    private static final String KEEPALIVE = "dora.voice.changer.network.extra.KEEPALIVE";

    @Test
    public void theKeepAliveAlarmReconnectsADroppedLink() {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        Robolectric.buildActivity(MainActivity.class).setup();
        YYClient client = (YYClient) YYGlobals.ipcService;
        client.appConfig.setUid(100200300); // as the login's answer stores it
        client.appConfig.setCookie(new byte[]{1, 2, 3});
        BaseLinkdManager link = (BaseLinkdManager) ((LinkdForwarder) client.linkdClient).delegate;
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowLooper.idleMainLooper();
        assertTrue(keepAlive(alarms).isEmpty());

        long now = SystemClock.elapsedRealtime();
        link.updateConnectState(2); // the link's login answered, as LoginCallback reports it
        List<ShadowAlarmManager.ScheduledAlarm> armed = keepAlive(alarms);
        assertEquals(2, armed.size());
        assertEquals(now + 5 * 60_000, armed.get(0).getTriggerAtMs());
        assertEquals(now + 10 * 60_000, armed.get(1).getTriggerAtMs());

        link.onDisconnected(null, 10, "closed"); // a drop that schedules no reconnect of its own
        assertEquals(0, link.getState());
        int waiting = link.loginCallbacks.size();
        shadowOf(app).clearStartedServices(); // the start's own service starts
        alarms.fireAlarm(armed.get(0));
        Intent fired = shadowOf(app).getNextStartedService();
        assertEquals(YYService.class.getName(), fired.getComponent().getClassName());
        assertEquals(KEEPALIVE, fired.getAction());
        Robolectric.buildService(YYService.class, fired).create().startCommand(0, 1);
        assertEquals(waiting + 1, link.loginCallbacks.size()); // the connect the alarm asked for

        link.disconnect(); // as a log-out asks
        assertTrue(keepAlive(alarms).isEmpty());
    }

    private static List<ShadowAlarmManager.ScheduledAlarm> keepAlive(ShadowAlarmManager alarms) {
        List<ShadowAlarmManager.ScheduledAlarm> found = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
            if (intent != null && KEEPALIVE.equals(intent.getAction())) found.add(alarm);
        }
        found.sort((a, b) -> Long.compare(a.getTriggerAtMs(), b.getTriggerAtMs()));
        return found;
    }
}
