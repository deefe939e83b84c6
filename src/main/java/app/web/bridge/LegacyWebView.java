/*
 * Drives a WebView through a JsBridgeImpl. The constructor attaches the bridge with the report
 * context and view. setWebViewClient hands the bridge to a BridgeWebViewClient delegate, and
 * method or event registrations go to the bridge's page session. Both loadUrl overloads run
 * prepareUrl, which reports the first load, may rewrite the url and tracks it, before loading.
 * Window attach releases the bridge, and detach flushes reports and releases the shared WebCacher.
 */
package app.web.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import app.jsbridge.JsBridge;
import app.jsbridge.JsBridgeImpl;
import app.jsbridge.JsHandler;
import app.jsbridge.ListenerHub;
import app.jsbridge.ReportContext;

import app.report.WebKitReporter;
import app.web.urlreplace.UrlReplacer;
import app.webview.WebViewWrapper;

import sg.bigo.web.WebViewSDK;
import sg.bigo.web.base.BigoBaseWebClient;
import sg.bigo.web.base.BigoBaseWebView;
import sg.bigo.web.jsbridge.core.BridgeWebViewClient;
import sg.bigo.webcache.WebCacher;

public final class LegacyWebView implements WebViewController {

    public final JsBridgeImpl bridge;
    public final WebView webView;

    public ReportContext config;
    /**
     * True until the first prepareUrl call; it gates the one-time load report.
     */
    public boolean firstLoad;

    public LegacyWebView(@NonNull WebView view,
                         ReportContext record) {
        webView = view;
        config = record;
        bridge = new JsBridgeImpl();
        firstLoad = true;
        bridge.attach(config, new WebViewWrapper(view));
    }

    @Override
    public void setWebViewClient(@NonNull WebViewClient webClient) {
        // Clients not wrapped as BigoBaseWebClient, or whose delegate is not a
        // BridgeWebViewClient, get no bridge.
        if (webClient instanceof BigoBaseWebClient) {
            WebViewClient client = ((BigoBaseWebClient) webClient).getDelegate();
            if (client instanceof BridgeWebViewClient) {
                ((BridgeWebViewClient) client).init(bridge);
            }
        }
    }

    @Override
    public void setChromeClient(@NonNull WebChromeClient client) {
        // do nothing
    }

    @Override
    public void addMethod(@NonNull JsHandler method) {
        JsBridge binder = bridge.pageSession;
        // With no page session the handler is dropped without error.
        if (binder != null) {
            binder.addMethod(method);
        }
    }

    @Override
    public void addObservable(@NonNull ListenerHub observable) {
        JsBridge binder = bridge.pageSession;
        if (binder != null) {
            binder.addEventListener(observable);
        }
    }

    public final String prepareUrl(String url) {
        if (firstLoad) {
            long time = System.currentTimeMillis();
            bridge.setTimestamp(time);

            WebKitReporter reporter = bridge.reporter;
            if (reporter != null) {
                // Elapsed time is now minus the bridge's start time, e.g. start 1000 ms and now
                // 1500 ms reports 500; the extra map is empty when config is set, else null.
                reporter.reportLoadResult(url, time, time - bridge.getStartTime(),
                        (config != null) ? new HashMap<>() : null);
            }
            firstLoad = false;
        }

        // Replacement runs only when the SDK's global switch is on; the tracked url is the
        // rewritten one.
        if (WebViewSDK.INSTANC.isAllSwitch()) {
            url = UrlReplacer.Companion.INSTANCE.replaceUrl(url);
        }
        bridge.trackUrl(url);
        return url;
    }

    @Override
    public void loadUrl(@NonNull String url) {
        url = prepareUrl(url);
        // For any other WebView type prepareUrl has still reported and tracked the url, but
        // nothing loads.
        if (webView instanceof BigoBaseWebView) {
            BigoBaseWebView view = (BigoBaseWebView) webView;
            view.loadUrlSafe(url, null);
        }
    }

    @Override
    public void loadUrl(@NonNull String url, Map<String, String> headers) {
        url = prepareUrl(url);
        if (webView instanceof BigoBaseWebView) {
            BigoBaseWebView view = (BigoBaseWebView) webView;
            view.loadUrlSafe(url, headers);
        }
    }

    @Override
    public void onAttachedToWindow() {
        bridge.release();
    }

    @Override
    public void onDetachedFromWindow() {
        bridge.flushReports();
        WebCacher.Companion.getInstance().release();
    }
}
