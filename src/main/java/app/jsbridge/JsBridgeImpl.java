/*
 * Times the page loads of one WebView, reports them, and exposes a JsBridge session to the page's
 * JavaScript. attach builds and registers the session only when the host whitelist holder is
 * enabled. The start and error callbacks then track start times in loadStartTimes, keyed by
 * normalized URL, and send one report per outcome, removing the key once a load ends. flushReports
 * sends whatever is still pending, both here and in the session's PageTrackData, and then clears
 * it. Each report goes through the static WebKitReporter.params helper under one event id with a
 * result code per path, and exceptions inside each report's try block are logged.
 */
package app.jsbridge;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.apm.util.AppUtils2;
import app.bridge.observable.ReportObservable;
import app.crash.core.MiscUtils;
import app.push.util.PushHelper;
import app.report.LoggerHolder;
import app.report.ReportParams;
import app.report.ReportSink;
import app.report.WebKitReporter;
import app.web.host.HostWhitelist;
import app.webview.WebViewApi;
import kotlin.text.StringsKt;

import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridgeImpl {
    /**
     * Maps a normalized URL from getSourceUrl to the SystemClock.elapsedRealtime() value taken in
     * onPageStarted; entries leave on finish, error, HTTP error, flush, or an http navigation.
     */
    public final Map<String, Long> loadStartTimes = new HashMap<>();
    @Nullable
    public JsBridge pageSession;
    @Nullable
    public ReportContext reportParams;
    @Nullable
    public WebViewApi webView;

    @Nullable
    public WebKitReporter reporter;

    public JsBridgeImpl() {
        this.reporter = new WebKitReporter(null);
    }

    /**
     * Returns the wall-clock time stored by attach, or 0 when no session exists.
     */
    public long getStartTime() {
        return pageSession != null ? pageSession.bridgeState.startTime : 0L;
    }

    /**
     * Call this before the page callbacks; without the whitelist flag it only stores webView and
     * reportContext and returns with no session.
     */
    public JsBridgeImpl attach(ReportContext reportContext, WebViewApi webView) {
        this.webView = webView;
        this.reportParams = reportContext;

        if (HostWhitelist.Holder.INSTANCE.enabled) {
            this.pageSession = new JsBridge(webView, reportContext, reporter);
            // Wall-clock millis, kept on the session and sent as "time" with result "0" to mark
            // bridge creation.
            long startTime = System.currentTimeMillis();
            if (pageSession != null) {
                pageSession.bridgeState.startTime = startTime;
            }
            HashMap<String, String> params = null;
            if (reportParams != null) {
                params = new HashMap<>();
            }
            if (reporter != null) {
                ReportParams helper = WebKitReporter.params;
                try {
                    HashMap<String, String> reportMap = new HashMap<>();
                    reportMap.put("result", "0");
                    reportMap.put("time", String.valueOf(startTime));
                    helper.mergeParams(reportMap, params);
                    helper.reportWithNetwork("05304013", reportMap);
                } catch (Exception e) {
                    LoggerHolder.logger.error("WebKitReport", e.toString(), null);
                }
            }
            // JavaScript is enabled before the session is registered, so the page can reach it
            // under the name "bgo_bridge".
            webView.enableJavaScript();
            webView.addJavascriptInterface(pageSession, "bgo_bridge");
        }

        return this;
    }

    /**
     * Posts one EnableTask per session listener to the main thread; with no session it does
     * nothing.
     */
    public void release() {
        if (pageSession != null) {
            for (ListenerHub listener : pageSession.eventListeners.values()) {
                AppUtils2.runOnMainThread(new EnableTask(listener));
            }
        }
    }

    /**
     * Sends leftover timings with result "3", then the session's extras, load times and records,
     * clearing each after use so a second call sends nothing new.
     */
    public void flushReports() {
        if (loadStartTimes.size() > 0) {
            HashMap<String, String> params = null;
            if (reportParams != null) {
                params = new HashMap<>();
            }
            if (reporter != null) {
                // Iterates over a copy, so the live map can be cleared afterwards.
                final Map<String, Long> copied = new HashMap<>(loadStartTimes);
                for (Map.Entry<String, Long> entry : copied.entrySet()) {
                    final Long startValue = entry.getValue();
                    // A null start counts as 0, so loadTime becomes the full elapsedRealtime, e.g.
                    // 5000 ms after boot gives 5000.
                    final long loadTime = SystemClock.elapsedRealtime() - (startValue == null ? 0L : startValue);
                    ReportParams helper = WebKitReporter.params;
                    String key = entry.getKey();
                    try {
                        HashMap<String, String> reportMap = new HashMap<>();
                        reportMap.put("result", "3");
                        reportMap.put("time", String.valueOf(System.currentTimeMillis()));
                        reportMap.put("load_time", String.valueOf(loadTime));
                        helper.mergeParams(reportMap, params);
                        helper.addUrlInfo(reportMap, key, key);
                        helper.addWebCacheInfo(reportMap, key);
                        helper.reportWithNetwork("05304013", reportMap);
                    } catch (Exception e) {
                        LoggerHolder.logger.error("WebKitReport", e.toString(), null);
                    }
                }
            }

            loadStartTimes.clear();
        }

        // The session part also posts a DisableTask per listener to the main thread.
        if (pageSession != null) {
            for (ListenerHub listener : pageSession.eventListeners.values()) {
                AppUtils2.runOnMainThread(new DisableTask(listener));
            }
            // 上报统计数据
            for (Map.Entry<String, String> stringObjectEntry : pageSession.bridgeState.extras.entrySet()) {
                try {
                    String jsonKey = stringObjectEntry.getKey();
                    int index;
                    // Only keys containing "$" are sent, named by the prefix before the first "$":
                    // "click$2" reports event "click", while "click" or "$x" are skipped.
                    if (!TextUtils.isEmpty(jsonKey) && (index = jsonKey.indexOf("$")) != -1) {
                        jsonKey = jsonKey.substring(0, index);
                    } else {
                        jsonKey = null;
                    }
                    if (!TextUtils.isEmpty(jsonKey) &&
                            !TextUtils.isEmpty(stringObjectEntry.getValue())) {
                        // The value must parse as a JSON object; a JSONException is printed and
                        // only that entry is skipped.
                        Map<String, String> reportParams = MiscUtils.jsonToMap(new JSONObject(stringObjectEntry.getValue()));
                        // Gated on the session's own reporter rather than this.reporter, and an
                        // empty map sends nothing.
                        if (reportParams.size() > 0 && pageSession.reporter != null) {
                            WebKitReporter.params.reportEvent(jsonKey, reportParams);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Cleared even when entries were skipped.
            pageSession.bridgeState.extras.clear();

            if (pageSession.bridgeState.loadTimes.size() > 0) {
                for (Map.Entry<String, Long> entry : pageSession.bridgeState.loadTimes.entrySet()) {
                    HashMap<String, String> params = null;
                    if (pageSession.reportConfig != null) {
                        params = new HashMap<>();
                    }
                    // Every loadTimes entry is reported against the same currentUrl, which is
                    // reset to "" after the loop.
                    String currentUrl = pageSession.bridgeState.currentUrl;
                    long loadTime = SystemClock.elapsedRealtime() - entry.getValue();
                    ReportParams helper = WebKitReporter.params;
                    try {
                        HashMap<String, String> reportMap = new HashMap<>();
                        reportMap.put("result", "103");
                        reportMap.put("load_time", String.valueOf(loadTime));
                        helper.mergeParams(reportMap, params);
                        helper.addUrlInfo(reportMap, currentUrl, currentUrl);
                        helper.addWebCacheInfo(reportMap, currentUrl);
                        helper.reportWithNetwork("05304013", reportMap);
                    } catch (Exception e) {
                        LoggerHolder.logger.error("WebKitReport", e.toString(), null);
                    }
                }
                pageSession.bridgeState.loadTimes.clear();
                pageSession.bridgeState.currentUrl = "";
            }

            if (pageSession.bridgeState.records.size() > 0) {
                for (Map<String, String> record : pageSession.bridgeState.records) {
                    HashMap<String, String> params = null;
                    if (pageSession.reportConfig != null) {
                        params = new HashMap<>();
                    }

                    ReportParams helper = WebKitReporter.params;
                    try {
                        // The record map itself is changed before sending; a record that is not a
                        // HashMap fails the cast and is logged and skipped.
                        record.put("mode", "2");
                        helper.mergeParams((HashMap<String, String>) record, params);
                        helper.reportEvent("050101120", record);
                    } catch (Exception e) {
                        LoggerHolder.logger.error("WebKitReport", e.toString(), null);
                    }
                }
                pageSession.bridgeState.records.clear();
            }
        }
    }

    /**
     * Reports result "1" only when onPageStarted recorded the same normalized URL, then removes it
     * so a repeat call sends nothing.
     */
    public void onPageFinished(String sourceUrl) {
        final String url = sourceUrl == null || sourceUrl.isEmpty() ? "" : getSourceUrl(sourceUrl);
        LoggerHolder.logger.info("JSEngine", "onPageFinished: " + url, null);
        Long loadStartTime = loadStartTimes.get(url);
        if (!TextUtils.isEmpty(url) && loadStartTime != null) {
            long loadTime = 0L;
            long loadUrlCost = 0L;
            if (pageSession != null) {
                // Without a session, loadTime and loadUrlCost stay 0 in the report.
                loadTime = SystemClock.elapsedRealtime() - loadStartTime;
                loadUrlCost = System.currentTimeMillis() - pageSession.getElapsedTime();
                LoggerHolder.logger.debug("JSBridgeImpl", "getNativeObservable: ReportObservable", null);
                ListenerHub listenerHub = pageSession.eventListeners.get("ReportObservable");
                if (listenerHub instanceof ReportObservable) {                    //统计日志
                    JSONObject object = new JSONObject();
                    PushHelper.putJsonValue(object, "start_time", loadStartTime);
                    // Read from the clock again, so this value can differ slightly from loadTime.
                    PushHelper.putJsonValue(object, "load_time", Long.valueOf(SystemClock.elapsedRealtime() - loadStartTime));
                    ((ReportObservable) listenerHub).dispatchEvent(object);
                }
            }
            HashMap<String, String> reportParams = null;
            if (this.reportParams != null) {
                reportParams = new HashMap<>();
            }

            if (reporter != null) {
                ReportParams helper = WebKitReporter.params;
                try {
                    HashMap<String, String> reportMap = new HashMap<>();
                    reportMap.put("result", "1");
                    reportMap.put("time", String.valueOf(System.currentTimeMillis()));
                    reportMap.put("load_time", String.valueOf(loadTime));
                    reportMap.put("load_url_cost", String.valueOf(loadUrlCost));
                    helper.mergeParams(reportMap, reportParams);
                    // URL info gets both the normalized key and the raw URL as passed.
                    helper.addUrlInfo(reportMap, url, sourceUrl);
                    helper.addWebCacheInfo(reportMap, sourceUrl);
                    helper.reportWithNetwork("05304013", reportMap);
                } catch (Exception e) {
                    LoggerHolder.logger.error("WebKitReport", e.toString(), null);
                }
            }
            loadStartTimes.remove(url);
        }
    }

    /**
     * A second start for the same normalized URL overwrites the earlier start time.
     */
    public void onPageStarted(String sourceUrl) {
        final String url = sourceUrl == null || sourceUrl.isEmpty() ? "" : getSourceUrl(sourceUrl);
        LoggerHolder.logger.info("JSEngine", "onPageStarted: " + url, null);
        if (!TextUtils.isEmpty(url)) {
            loadStartTimes.put(url, SystemClock.elapsedRealtime());
        }
        LoggerHolder.logger.info("JSEngine", "onPageStarted _url: " + sourceUrl, null);
        // The result "5" report and pageStartTimes use the raw URL and need a session, while the
        // loadStartTimes entry does not.
        if (!TextUtils.isEmpty(sourceUrl) && pageSession != null) {
            long loadUrlCost = System.currentTimeMillis() - pageSession.getElapsedTime();
            HashMap<String, String> reportParams = null;
            if (this.reportParams != null) {
                reportParams = new HashMap<>();
            }

            if (reporter != null) {
                ReportParams helper = WebKitReporter.params;
                try {
                    HashMap<String, String> reportMap = new HashMap<>();
                    reportMap.put("result", "5");
                    reportMap.put("time", String.valueOf(System.currentTimeMillis()));
                    reportMap.put("load_url_cost", String.valueOf(loadUrlCost));
                    helper.mergeParams(reportMap, reportParams);
                    helper.addUrlInfo(reportMap, url, sourceUrl);
                    helper.addWebCacheInfo(reportMap, sourceUrl);
                    helper.reportWithNetwork("05304013", reportMap);
                } catch (Exception e) {
                    LoggerHolder.logger.error("WebKitReport", e.toString(), null);
                }
            }
            // Keyed by the raw URL with wall-clock millis, unlike loadStartTimes.
            pageSession.bridgeState.pageStartTimes.put(sourceUrl, System.currentTimeMillis());
        }
    }

    /**
     * Falls back to _url for the key when sourceUrl is empty, but URL info and cache info still
     * get sourceUrl as passed.
     */
    public void onReceivedError(String sourceUrl, int errorCode, String msg, String _url) {
        String source = sourceUrl;
        if (TextUtils.isEmpty(sourceUrl)) {
            source = _url;
        }
        final String url = source == null || source.isEmpty() ? "" : getSourceUrl(source);
        LoggerHolder.logger.error("JSEngine", "onReceivedError,code: " + errorCode + ",msg: " + msg + ",url: " + _url, null);
        Long loadStartTime = loadStartTimes.get(url);
        if (!TextUtils.isEmpty(url) && loadStartTime != null) {
            long loadUrlCost = 0L;
            if (pageSession != null) {
                loadUrlCost = System.currentTimeMillis() - pageSession.getElapsedTime();
            }
            HashMap<String, String> parms = null;
            if (reportParams != null) {
                parms = new HashMap<>();
            }

            if (reporter != null) {
                final long loadTime = SystemClock.elapsedRealtime() - loadStartTime;
                ReportParams helper = WebKitReporter.params;
                try {
                    HashMap<String, String> reportMap = new HashMap<>();
                    reportMap.put("result", "2");
                    reportMap.put("time", String.valueOf(System.currentTimeMillis()));
                    reportMap.put("load_time", String.valueOf(loadTime));
                    reportMap.put("load_url_cost", String.valueOf(loadUrlCost));
                    reportMap.put("error_code", String.valueOf(errorCode));
                    // A null or empty message is sent as "".
                    reportMap.put("error_msg", TextUtils.isEmpty(msg) ? "" : msg);
                    helper.mergeParams(reportMap, parms);
                    helper.addUrlInfo(reportMap, url, sourceUrl);
                    helper.addWebCacheInfo(reportMap, sourceUrl);
                    helper.reportWithNetwork("05304013", reportMap);
                } catch (Exception e) {
                    LoggerHolder.logger.error("WebKitReport", e.toString(), null);
                }
            }
            loadStartTimes.remove(url);
        }
    }

    /**
     * Same flow as onReceivedError with result "6", using the HTTP status as error_code and no
     * message.
     */
    public void onReceivedHttpError(String _url, int statusCode) {
        if (TextUtils.isEmpty(_url)) return;
        final String url = _url == null || _url.isEmpty() ? "" : getSourceUrl(_url);
        Long loadStartTime = loadStartTimes.get(url);
        if (!TextUtils.isEmpty(url) && loadStartTime != null) {
            long loadUrlCost = 0L;
            if (pageSession != null) {
                loadUrlCost = System.currentTimeMillis() - pageSession.getElapsedTime();
            }
            HashMap<String, String> reportParams = null;
            if (this.reportParams != null) {
                reportParams = new HashMap<>();
            }

            if (reporter != null) {
                final long loadTime = SystemClock.elapsedRealtime() - loadStartTime;
                ReportParams helper = WebKitReporter.params;
                try {
                    HashMap<String, String> reportMap = new HashMap<>();
                    reportMap.put("result", "6");
                    reportMap.put("time", String.valueOf(System.currentTimeMillis()));
                    reportMap.put("load_time", String.valueOf(loadTime));
                    reportMap.put("load_url_cost", String.valueOf(loadUrlCost));
                    reportMap.put("error_code", String.valueOf(statusCode));
                    helper.mergeParams(reportMap, reportParams);
                    helper.addUrlInfo(reportMap, url, _url);
                    helper.addWebCacheInfo(reportMap, _url);
                    helper.reportWithNetwork("05304013", reportMap);
                } catch (Exception e) {
                    LoggerHolder.logger.error("WebKitReport", e.toString(), null);
                }
            }
            loadStartTimes.remove(url);
        }
    }

    /**
     * The set ignores duplicates; a ConcurrentModificationException is logged and the URL is
     * dropped.
     */
    public void trackUrl(String url) {
        if (pageSession != null) {
            PageTrackData bridgeState = pageSession.bridgeState;
            try {
                bridgeState.urls.add(url);
            } catch (ConcurrentModificationException e) {
                LoggerHolder.logger.error("WebPageTrack", e.toString(), null);
            }
        }
    }

    /**
     * Stored for PageTrackData.getLastTime; ignored without a session.
     */
    public void setTimestamp(long timestamp) {
        if (pageSession != null) {
            pageSession.bridgeState.lastTime = timestamp;
        }
    }

    public JsBridgeImpl(ReportSink reportSink) {
        this.reporter = new WebKitReporter(reportSink);
    }

    public void onShouldOverrideUrlLoading(String _url) {
        LoggerHolder.logger.debug("JSEngine", "shouldOverrideUrlLoading: " + _url, null);
        // Matches "https" as well, dropping all pending start times so those loads are never
        // reported.
        if (_url.startsWith("http")) {
            loadStartTimes.clear();
        }
    }

    // 去掉 query 后规范化页面地址，作为 loadStartTimes 的 key
    private static String getSourceUrl(String source) {
        // For ".../p/?x=1#top" the query goes first, then the fragment and the trailing "/",
        // giving ".../p", and then "/index.html" is added. ".../x.html?y=2" becomes ".../x.html".
        // The ".html" check is case-sensitive, so ".HTML" also gets "/index.html".
        String cleared = Uri.parse(source).buildUpon().clearQuery().build().toString();
        String url = StringsKt.removeSuffix(StringsKt.substringBefore(cleared, "#", cleared), "/");
        if (!StringsKt.endsWith(url, ".html", false)) {
            url = url + "/index.html";
        }
        return url;
    }
}
