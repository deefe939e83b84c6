package com.draravik.flutterservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.util.Log;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.flutterservice.entry.FlutterBaseActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.channel.KyivPlugin;
import app.livestats.StatisManager;
import deeplink.DeepLinkRouter;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import q.y.a.privacy.PrivacyAgreeState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A Flutter page's statistics, log, APM and fd-monitor channels: the page's event goes to the statistics SDK with its
 * params (extra info without its append flag is refused), its error lines reach the app's log (on the log channel and
 * through the Terra log module on "kyiv"), the APM channel names the page's native container, and the fd monitor starts.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterMonitorChannelsTest {

    private final List<Object> answers = new ArrayList<>();
    private final MethodChannel.Result result = new MethodChannel.Result() {
        @Override public void success(Object value) { answers.add(value); }
        @Override public void error(String code, String message, Object details) { answers.add("error: " + code); }
        @Override public void notImplemented() { answers.add("not implemented"); }
    };

    private Object call(MethodChannel channel, String method, Object arguments) {
        answers.clear();
        channel.handleCallFromDart(new MethodCall(method, arguments), result);
        ShadowLooper.idleMainLooper();
        assertEquals(1, answers.size());
        return answers.get(0);
    }

    private static Map<String, Object> args(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.type == Log.ERROR && msg.equals(item.msg)) return true;
        }
        return false;
    }

    @Test
    public void thePageReportsLogsAndIsMonitored() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeepLinkRouter.dispatch(main, "dorah://momentMessageComment", null);
        Robolectric.buildActivity(FlutterBaseActivity.class, shadowOf(app).getNextStartedActivity()).setup();

        CountDownLatch reported = new CountDownLatch(1);
        Map<String, String> event = new HashMap<>();
        StatisManager.getInstance().listeners.add((eventId, events, type, deferred) -> {
            if ("0103001".equals(eventId)) {
                event.putAll(events);
                reported.countDown();
            }
        });
        Map<String, String> params = new HashMap<>();
        params.put("action", "2");
        params.put("moment_id", "77");
        MethodChannel stat = MethodChannel.named("FlutterStat");
        assertNull(call(stat, "reportEventDefer", args("eventId", "0103001", "params", params)));
        assertTrue(reported.await(5, TimeUnit.SECONDS));
        assertEquals("77", event.get("moment_id"));
        assertEquals("2", event.get("action"));
        // extra info the page forgot to say appended or replaced
        assertEquals("error: argument error", call(stat, "setExtraInfo", args("info", params)));

        // the page's error line, on its log channel (answered once logged) and through the Terra log module
        assertNull(call(MethodChannel.named("FlutterLog"), "e", args("tag", "MomentPage", "msg", "feed load failed")));
        assertTrue(logged("MomentPage", "feed load failed"));
        assertNull(call(KyivPlugin.channel, "TerraLog/e", args("tag", "MomentPage", "msg", "image decode failed")));
        assertTrue(logged("MomentPage", "image decode failed"));

        MethodChannel apm = MethodChannel.named("flutter_libapm");
        assertEquals(FlutterBaseActivity.class.getSimpleName(), call(apm, "getNativePage", null));
        assertEquals(Boolean.TRUE, call(apm, "isForeground", null)); // the page is in front
        Map<?, ?> memory = (Map<?, ?>) call(apm, "MemoryMonitor/getProcessInfo", null);
        assertTrue(memory.containsKey("processRam") && memory.containsKey("totalRam"));

        MethodChannel fd = MethodChannel.named("flutter_fd_monitor");
        assertEquals(Boolean.TRUE, call(fd, "init", args("fd_collect_interval", "3000", "fd_threshold", "800")));
        assertNull(call(fd, "start", null));
    }
}
