/*
 * A WebView that normalizes every url it loads, stores the result as originUrl and reports the
 * first load through its WebBridge. Each constructor builds the bridge from the view and its
 * WebReporter. The reporter tags every event with the webkit mode before handing it to
 * StatisManager. Attaching to a window calls release on the bridge's nativeBridge, and detaching
 * flushes its pending reports.
 */
package com.yy.huanju.web;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

import app.media.transfer.WebJsUtils;
import app.webkit.jsbridge.WebBridge;
import app.livestats.StatisManager;
import app.report.ReportSink;
import app.report.WebKitReporter;

public class BaseWebView extends WebView {
    public WebBridge x5Binder;

    /**
     * Drops events whose stat is null or empty. Otherwise it adds webkit_mode to the caller's map,
     * so params must be non-null and mutable.
     */
    public static class WebReporter implements ReportSink {
        @Override
        public void report(String stat, Map<String, String> params) {
            if (TextUtils.isEmpty(stat)) {
                return;
            }
            params.put("webkit_mode", "x5_webview");
            StatisManager.INSTANCE.reportEvent(stat, params);
        }
    }

    /**
     * Field initializers run after super() returns and before the constructor bodies, so the
     * bridge receives this reporter rather than null.
     */
    public WebReporter reporter = new WebReporter();

    public String originUrl;

    /**
     * Only reportLoad assigns this flag, and only to false; nothing in this class sets it back to
     * true.
     */
    public boolean reportPending = true;

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        x5Binder = new WebBridge(this, reporter);
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        x5Binder = new WebBridge(this, reporter);
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public WebBridge getX5Binder() {
        return x5Binder;
    }

    // Reports only the first url loaded into this view.
    public final void reportLoad(String url) {
        if (!reportPending) {
            return;
        }
        WebBridge bridge = x5Binder;
        if (bridge != null) {
            long now = System.currentTimeMillis();
            // With a page session, now 1500 and lastTime 1000 give an interval of 500; with no
            // session the interval is the whole of now, 1500.
            long interval = now - (bridge.nativeBridge.pageSession != null ? bridge.nativeBridge.pageSession.bridgeState.lastTime : 0L);
            bridge.nativeBridge.setTimestamp(now);
            WebKitReporter loadReporter = bridge.nativeBridge.reporter;
            if (loadReporter != null) {
                loadReporter.reportLoadResult(url, now, interval, new HashMap<>());
            }
            bridge.nativeBridge.trackUrl(url);
            // The flag is cleared only when a bridge exists, so a load made while x5Binder is null
            // leaves the next load still reportable.
            reportPending = false;
        }
    }

    @Override
    public void loadUrl(String url) {
        // Normalizing first makes originUrl, the report and the actual load all use the same
        // string.
        url = WebJsUtils.normalizeUrl(url);
        originUrl = url;
        reportLoad(url);
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> extraHeaders) {
        url = WebJsUtils.normalizeUrl(url);
        originUrl = url;
        reportLoad(url);
        super.loadUrl(url, extraHeaders);
    }

    @Override
    public void onAttachedToWindow() {
        if (x5Binder != null) {
            x5Binder.nativeBridge.release();
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        if (x5Binder != null) {
            x5Binder.nativeBridge.flushReports();
        }
        // Set to null only after the bridge has flushed; nothing in this class creates a new
        // reporter on reattach.
        reporter = null;
        super.onDetachedFromWindow();
    }
}
