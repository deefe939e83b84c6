/*
 * WebView subclass that owns a JsBridgeImpl and attaches it through a WebViewWrapper proxy when
 * the view is built. Every loadUrl goes through prepareUrl, which lets the bridge record timing
 * and track the URL before the load. Loads are dropped while the view is detached from its window,
 * and detaching flushes the bridge's reports and releases the shared WebCacher instance. A
 * BridgeWebViewClient set on this view receives the same bridge, so page callbacks and load
 * preparation report into one object.
 */
package sg.bigo.web.jsbridge.core;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import java.util.Map;

import app.jsbridge.JsBridgeImpl;
import app.webview.WebViewApi;
import app.webview.WebViewWrapper;
import app.web.urlreplace.UrlReplacer;

import sg.bigo.web.WebViewSDK;
import sg.bigo.webcache.WebCacher;

public class BaseBridgeWebView extends WebView {
    public JsBridgeImpl bridge;
    /**
     * Cleared only after the report call returns; if it throws, the flag stays true and the next
     * load tries the report again.
     */
    public boolean firstLoad = true;
    public boolean detached = false;

    public BaseBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bridge = new JsBridgeImpl();
        bridge.attach(null, getProxy());
    }

    public BaseBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bridge = new JsBridgeImpl();
        bridge.attach(null, getProxy());
    }

    public final String prepareUrl(String url) {
        // Runs only on the first successful call: the bridge is stamped with the current time and
        // the duration is now minus the bridge start time, so a start of 1000 and a now of 1450
        // report 450 ms.
        if (firstLoad) {
            try {
                long ts = System.currentTimeMillis();
                bridge.setTimestamp(ts);
                long duration = ts - bridge.getStartTime();
                bridge.reporter.reportLoadResult(url, ts, duration, null);

                firstLoad = false;
            } catch (Exception ex) { }
        }

        // URLs are rewritten only when the SDK master switch is on, and the bridge tracks and
        // returns the rewritten URL.
        if (WebViewSDK.INSTANC.isAllSwitch()) {
            url = UrlReplacer.Companion.INSTANCE.replaceUrl(url);
        }
        bridge.trackUrl(url);
        return url;
    }

    public WebViewApi getProxy() {
        return new WebViewWrapper(this);
    }

    @Override
    public void loadUrl(String url) {
        if (detached) {
            return;
        }
        super.loadUrl(prepareUrl(url));
    }

    @Override
    public void loadUrl(String url, @NonNull Map<String, String> additionalHttpHeaders) {
        if (detached) {
            return;
        }
        super.loadUrl(prepareUrl(url), additionalHttpHeaders);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        bridge.release();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        bridge.flushReports();
        WebCacher.Companion.getInstance().release();
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        // Only a BridgeWebViewClient is handed this view's bridge; any other client is set
        // unchanged.
        if (client instanceof BridgeWebViewClient) {
            ((BridgeWebViewClient)client).init(bridge);
        }
        super.setWebViewClient(client);
    }
}
