/*
 * Forwards web chrome events from a WebView to an optional listener and reports page load timing.
 * The listener and the page life tracker both come from init and may be null; when either is null,
 * its work is skipped. On progress 100, the tracker's normalized URL is used to remove a start
 * time from its client load times. A hit produces a page load stat, a log line and, if an
 * observable is attached, a JSON event with the start and load times. File chooser calls go to the
 * listener, and the platform default is used when the listener gives no answer.
 */
package sg.bigo.mobile.android.nimbus.engine.webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.ResultKt;

import java.util.HashMap;

import kotlin.Result;
import kotlin.Unit;

import org.json.JSONObject;

import app.crash.core.MiscUtils;
import net.melvinor.WebViewListener;
import app.nimbus.report.PageLifeTracker;
import nimbus.client.log.NimbusLog;
import app.stat.report.page.PageLoadStat;
import app.jsbridge.ListenerHub;

public class NimbusWebChromeClient extends WebChromeClient {
    public WebViewListener callback;
    public PageLifeTracker tracker;

    /**
     * Until this runs, events are neither forwarded nor tracked; either argument may be null.
     */
    public void init(PageLifeTracker pageLoadTracker, WebViewListener webViewListener) {
        this.tracker = pageLoadTracker;
        this.callback = webViewListener;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        String url;
        super.onProgressChanged(webView, progress);
        WebViewListener webViewListener = this.callback;
        if (webViewListener != null) {
            webViewListener.onProgressChanged(progress);
        }
        PageLifeTracker pageLoadTracker = this.tracker;
        if (pageLoadTracker != null) {
            // A null view or URL becomes an empty string, which is still passed to the tracker's
            // normalizer.
            if (webView == null || (url = webView.getUrl()) == null) {
                url = "";
            }
            if (progress == 100) {
                String trackedUrl = pageLoadTracker.normalizeUrl(url);
                if (trackedUrl != null) {
                    // Removing the start time makes each load report once; a second 100 event for
                    // the same URL finds nothing and does nothing.
                    Long startTime = pageLoadTracker.clientLoadTimes.remove(trackedUrl);
                    if (startTime != null) {
                        long startMs = startTime.longValue();
                        long currentTimeMillis = System.currentTimeMillis();
                        // For example, a start of 1000 ms and a current time of 1450 ms give a
                        // load time of 450 ms. The stat also carries the time since the tracker's
                        // initTime.
                        long loadTime = currentTimeMillis - startMs;
                        PageLoadStat pageLoadStat = new PageLoadStat(pageLoadTracker.reportType, 1, trackedUrl, url, null, null, currentTimeMillis, 0, 0, loadTime, currentTimeMillis - pageLoadTracker.initTime, pageLoadTracker.reportContext != null ? new HashMap() : null, 432);
                        MiscUtils.reportStat(pageLoadStat);
                        try {
                            NimbusLog.INSTANCE.log("Nimbus", "ClientLifeEvent: event=1, url=" + trackedUrl + ", time=" + currentTimeMillis + ", cost=" + (currentTimeMillis - pageLoadTracker.initTime), null);
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                        ListenerHub listenerHub = pageLoadTracker.reportObservable;
                        if (listenerHub != null) {
                            JSONObject jSONObject = new JSONObject();
                            MiscUtils.putJson(jSONObject, "start_time", startMs);
                            MiscUtils.putJson(jSONObject, "load_time", loadTime);
                            listenerHub.dispatchEvent(jSONObject);
                        }
                        pageLoadTracker.missingEvents.remove(1);
                    }
                }
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        WebViewListener webViewListener = this.callback;
        if (webViewListener != null) {
            webViewListener.onReceivedTitle(title == null ? "" : title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Boolean handled;
        WebViewListener webViewListener = this.callback;
        // A null listener or a null answer falls through to the default WebChromeClient behavior.
        if (!(webViewListener == null || (handled = webViewListener.onShowFileChooser(valueCallback, fileChooserParams)) == null)) {
            return handled.booleanValue();
        }
        return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
    }

    /**
     * These overloads are not overrides; each passes null for the values it lacks and does nothing
     * without a listener.
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        WebViewListener webViewListener = this.callback;
        if (webViewListener != null) {
            webViewListener.openFileChooser(valueCallback, null, null);
        }
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        WebViewListener webViewListener = this.callback;
        if (webViewListener != null) {
            webViewListener.openFileChooser(valueCallback, acceptType, null);
        }
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        WebViewListener webViewListener = this.callback;
        if (webViewListener != null) {
            webViewListener.openFileChooser(valueCallback, acceptType, capture);
        }
    }
}
