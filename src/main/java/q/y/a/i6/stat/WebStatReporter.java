/*
 * Tracks one page load for statistics: startTiming records the URL and starts a measurement, and
 * the finish and error methods end it and send a report event. Measurements are keyed by
 * config.fakeUri and go to ProtoStatMonitor when config.isLocal is set, or otherwise to a timer id
 * from SdkHelper, so startTiming must run before the finish or error calls for timerId to hold a
 * real value. Nothing is recorded without a config, and no measurement is started or ended when
 * fakeUri is 0.
 */
package q.y.a.i6.stat;

import java.util.HashMap;
import java.util.Map;

import app.threading.SdkHelper;
import app.report3.ProtoStatisticManager;
import q.y.a.roomstat.ViewPageTracker;
import net.selsatia.stat.ProtoStatMonitor;
import app.livestats.StatReporter;

public class WebStatReporter {
    public LoadConfig config;
    public String url; // 真实的URL
    /**
     * Timer id from SdkHelper on the non-local path; set only by startTiming and read by the
     * finish and error methods.
     */
    public int timerId;

    public void startTiming(String realUrl) {
        // The URL is recorded even when config is null.
        url = realUrl;
        if (config == null) {
            return;
        }
        if (config.fakeUri != 0) {
            if (config.isLocal) {
                ProtoStatMonitor.instance.markSend(config.fakeUri, this);
            } else {
                // The manager instance is obtained before the request is marked; its return value
                // is not used here.
                ProtoStatisticManager.getInstance();
                timerId = SdkHelper.markHttpRequest(config.fakeUri, 10000L);
            }
        }
    }

    public void reportPageFinished(int state) {
        if (config != null) {
            // Unlike the error paths, the success report goes out even when fakeUri is 0; only the
            // measurement step is skipped.
            sendReport(state, true, config.fakeUri, url, 0, "");
            if (config.fakeUri != 0) {
                if (config.isLocal) {
                    ProtoStatMonitor.instance.markResponse(config.fakeUri, this);
                } else {
                    ProtoStatisticManager.getInstance().reportEvent(timerId);
                }
            }
        }
    }

    public void reportError(int state, int errorCode, String description) {
        if (config != null) {
            if (config.fakeUri != 0) {
                sendReport(state, false, config.fakeUri, url, errorCode, description);
                if (config.isLocal) {
                    // Errors end the local measurement through reportTimeout rather than
                    // markResponse, the same way the SSL path does.
                    ProtoStatMonitor.instance.reportTimeout(config.fakeUri, this);
                } else {
                    ProtoStatisticManager.getInstance().reportTimeout(timerId);
                }
            }
        }
    }

    public void reportSslError(int state, int errCode) {
        if (config != null) {
            if (config.fakeUri != 0) {
                sendReport(state, false, config.fakeUri, url, errCode, "ReceivedSslError");
                if (config.isLocal) {
                    ProtoStatMonitor.instance.reportTimeout(config.fakeUri, this);
                } else {
                    ProtoStatisticManager.getInstance().reportTimeout(timerId);
                }
            }
        }
    }


    public final void sendReport(int state, boolean isSuccess, int fakeUri, String url, int errCode, String errMsg) {
        // Filters by the state passed in: sendReport(2, true, ...) returns at once, while
        // sendReport(2, false, ...) is reported; a failure with state 3 is likewise dropped.
        if (isSuccess && (state == 2)) {
            return;
        } else if (!isSuccess && (state == 3) ){
            return;
        }
        Map<String, String> extra = new HashMap<>();
        extra.put("isSuccess", isSuccess ? "1" : "0");
        extra.put("fakeUri", String.valueOf(fakeUri));
        extra.put("url", url);
        extra.put("errCode", String.valueOf(errCode));
        // String.valueOf turns a null message into the text null, while a null url is stored as
        // null.
        extra.put("errMsg", String.valueOf(errMsg));
        StatReporter.report("0300192", extra);
    }

    /**
     * 根据fakeUri标记对应的页面
     */
    public void reportErrorCode() {
        if (config == null) {
            return;
        }
        // Only the listed fakeUri values mark a page; any other value, including 0, is ignored.
        switch (config.fakeUri) {
            case 780308:
                ViewPageTracker.getInstance().markViewPage("T2012");
                break;
            case 132:
                ViewPageTracker.getInstance().markViewPage("T2013");
                break;
            case 777748:
                ViewPageTracker.getInstance().markViewPage("T3029");
                break;
            case 778004:
                ViewPageTracker.getInstance().markViewPage("T3046");
                break;
            case 780052:
                ViewPageTracker.getInstance().markViewPage("T3038");
                break;
            case 780564:
                ViewPageTracker.getInstance().markViewPage("T3012");
                break;
            case 790036:
                ViewPageTracker.getInstance().markViewPage("T3083");
                break;
            case 796692:
                ViewPageTracker.getInstance().markViewPage("T3082");
                break;
            case 784404:
                ViewPageTracker.getInstance().markViewPage("T3088");
                break;
            default:
                break;
        }
    }

    /**
     * Per-page settings: isLocal picks the monitor path and fakeUri keys both the measurement and
     * the reports; extras is not read in this class.
     */
    public static class LoadConfig {
        public boolean isLocal;
        public int fakeUri;
        public Map<String, String> extras;
    }
}
