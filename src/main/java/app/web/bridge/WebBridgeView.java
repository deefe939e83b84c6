/*
 * Connects a WebView to the Nimbus JS bridge. The constructor takes the shared BridgeEnv and draws
 * a unique id. It builds a PageLifeTracker and a JSBridgeControllerImpl, registers each handler
 * and listener hub from the environment plus report methods, and then wires the controller into a
 * JsBridge over the view. The id and tracker are later handed to Nimbus web and chrome clients, so
 * page events and reports share one id. Loads go through loadInternal, which rewrites the url,
 * records it, loads it and notifies the tracker. Detach flushes the tracker, detaches the
 * controller and sends pending native reports.
 */
package app.web.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nimbus.client.BridgeEnv;
import platform.base.mobile.android.nimbus.NimbusClientHolder;
import net.melvinor.IdGenerator;
import net.melvinor.Resource;
import nimbus.webview.hooks.JsBridge;
import app.nimbus.report.NativeStatisReport;
import app.nimbus.report.PageLifeTracker;
import app.nimbus.report.ReportObservable;
import app.nimbus.report.WebSessionReportMethod;
import app.jsbridge.JsHandler;
import app.jsbridge.ListenerHub;
import app.jsbridge.ReportContext;

import sg.bigo.mobile.android.nimbus.engine.webview.NimbusWebChromeClient;
import sg.bigo.mobile.android.nimbus.engine.webview.NimbusWebViewClient;
import sg.bigo.mobile.android.nimbus.jsbridge.JSBridgeControllerImpl;
import sg.bigo.web.base.BigoBaseWebChromeClient;
import sg.bigo.web.base.BigoBaseWebClient;
import sg.bigo.web.base.BigoBaseWebView;
import sg.bigo.webcache.WebCacher;

public final class WebBridgeView implements WebViewController, Resource {
    public final BridgeEnv env;
    public final int uniqueId;
    public final PageLifeTracker client;

    /**
     * Every url passed to loadInternal, after rewriting, in call order with duplicates kept;
     * getUrls returns this same list.
     */
    public List<String> urls;
    public final JSBridgeControllerImpl controller;
    public final JsBridge binder;
    public final WebView webView;

    public WebBridgeView(@NonNull WebView view,
                         ReportContext trace) {
        webView = view;
        env = NimbusClientHolder.manager.client;
        urls = new ArrayList<>();
        uniqueId = IdGenerator.nextId();
        client = new PageLifeTracker(uniqueId, trace);
        controller = new JSBridgeControllerImpl(this, env);
        binder = new JsBridge(view);

        client.onInit();
        for (JsHandler method : env.getJsHandlers()) {
            controller.addNativeMethod(method);
        }
        for (ListenerHub observable : env.getListenerHubs()) {
            controller.addNativeObservable(observable);
        }
        controller.addNativeMethod(new WebSessionReportMethod(client));
        controller.addNativeMethod(new NativeStatisReport(uniqueId));
        // The same ReportObservable is stored on the tracker and registered with the controller,
        // so both refer to one instance.
        ReportObservable ob = new ReportObservable();
        client.reportObservable = ob;
        controller.addNativeObservable(ob);
        // Assigned last, so the JsBridge gets the controller only after all built-in methods and
        // observables are registered.
        binder.bridgeController = controller;
    }

    @Override
    public void setWebViewClient(@NonNull WebViewClient webClient) {
        if (webClient instanceof BigoBaseWebClient) {
            WebViewClient client = ((BigoBaseWebClient) webClient).getDelegate();
            // Only a NimbusWebViewClient delegate inside a BigoBaseWebClient receives the id and
            // tracker; other clients are ignored.
            if (client instanceof NimbusWebViewClient) {
                ((NimbusWebViewClient) client)
                        .init(uniqueId, this.client, null);
            }
        }
    }

    @Override
    public void setChromeClient(@NonNull WebChromeClient client) {
        if (client instanceof BigoBaseWebChromeClient) {
            WebChromeClient delegate = ((BigoBaseWebChromeClient) client).getDelegate();
            // Same unwrapping as setWebViewClient; a NimbusWebChromeClient delegate gets the
            // tracker.
            if (delegate instanceof NimbusWebChromeClient) {
                ((NimbusWebChromeClient) delegate).init(this.client, null);
            }
        }
    }

    @Override
    public void addMethod(@NonNull JsHandler method) {
        controller.addNativeMethod(method);
    }

    @Override
    public void addObservable(@NonNull ListenerHub observable) {
        controller.addNativeObservable(observable);
    }

    @Override
    public void loadUrl(@NonNull String url) {
        loadInternal(url, null);
    }

    @Override
    public void loadUrl(@NonNull String url,
                        Map<String, String> headers) {
        loadInternal(url, headers);
    }

    public final void loadInternal(String url,
                                   Map<String, String> headers) {
        url = env.rewriteUrl(url);
        urls.add(url);

        // Views that are not a BigoBaseWebView skip the load, yet the url is still recorded and
        // reported to the tracker.
        if (webView instanceof BigoBaseWebView) {
            BigoBaseWebView view = (BigoBaseWebView) webView;
            view.loadUrlSafe(url, headers);
        }
        client.onLoadUrl(url);
    }

    @Override
    public String getUrl() {
        return webView.getUrl();
    }

    @Override
    public String getOriginalUrl() {
        return webView.getOriginalUrl();
    }

    @Override
    public List<String> getUrls() {
        return urls;
    }

    @Override
    public int getUniqueId() {
        return uniqueId;
    }

    @Override
    public void onAttachedToWindow() {
        controller.onAttached();
    }

    @Override
    public void onDetachedFromWindow() {
        client.flush();
        controller.onDetached();

        // The NativeStatisReport is looked up by class so that its pending reports are sent on
        // detach.
        NativeStatisReport reporter = controller.findMethod(NativeStatisReport.class);
        if (reporter != null) {
            reporter.reportPending();
        }
        WebCacher.Companion.getInstance().release();
    }
}
