package app.stat.report2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.livestats.ReportCallback;
import app.livestats.StatisManager;
import app.message.ipc.MessageIpcUtils;

/** The message session stats' cleanup pass: a session that got no answer in time is reported as it is dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatHelperTest {

    @Test
    public void theCleanupPassReportsAnExpiredSession() throws Exception {
        List<String> reported = new CopyOnWriteArrayList<>();
        StatisManager.instance.delegate = (ReportCallback) Proxy.newProxyInstance(ReportCallback.class.getClassLoader(),
                new Class<?>[]{ReportCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("reportDefer")) reported.add((String) args[0]);
                    return null;
                });
        StatHelper helper = new StatHelper();
        SessionFunnelStat stat = new SessionFunnelStat(77L, 1, 100200300);
        stat.uptime = SystemClock.uptimeMillis() - StatHelper.EXPIRE_MS - 1000;
        MessageIpcUtils.getCallbackHandler().post(() -> helper.sessionStats.put(77L, stat));
        MessageIpcUtils.getCallbackHandler().post(helper);
        for (int i = 0; i < 100 && reported.isEmpty(); i++) Thread.sleep(50); // the IM callback thread reports it
        StatisManager.instance.delegate = null;
        assertEquals(List.of("050101058"), reported);
        assertEquals(0, helper.sessionStats.size());
    }
}
