/*
 * A WebView that wires itself to a JavaScript bridge controller and a page life tracker while it
 * is constructed. Each instance gets an id from the id generator and uses the default
 * configuration. Setup registers the configured methods and observables, then two reporting
 * methods and a report observable that is also handed to the tracker. Every URL load is formatted
 * by the configuration, recorded in the URL list and announced to the tracker once the load
 * starts. Attaching and detaching drive the bridge controller; detaching also flushes the tracker
 * and the native stat report and notifies the web cache.
 */
package sg.bigo.mobile.android.nimbus.engine.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sdk.base.mobile.android.nimbus.Nimbus;
import sdk.base.mobile.android.nimbus.NimbusConfig;
import net.melvinor.IdGenerator;
import net.melvinor.Resource;
import sdk.base.mobile.android.nimbus.engine.webview.JsBridge;
import app.nimbus.report.NativeStatisReport;
import app.nimbus.report.PageLifeTracker;
import app.nimbus.report.ReportObservable;
import app.nimbus.report.WebSessionReportMethod;
import sdk.base.web.bridge.api.JsMethod;
import app.jsbridge.ListenerHub;
import app.jsbridge.ReportContext;

import sg.bigo.mobile.android.nimbus.jsbridge.JSBridgeControllerImpl;
import sg.bigo.webcache.WebCacher;

public class NimbusWebView extends WebView implements Resource {
    public ReportContext scene;
    /**
     * Holds each formatted URL in load order, duplicates included; getUrls returns this list
     * itself.
     */
    public List<String> urls = new ArrayList<>();
    public final int uniqueId = IdGenerator.nextId();
    public final NimbusConfig config = Nimbus.INSTANCE.defaultConfig;
    public final PageLifeTracker tracker = new PageLifeTracker(uniqueId, scene);
    public final JSBridgeControllerImpl bridgeController = new JSBridgeControllerImpl(this, config);
    public final JsBridge bridge = new JsBridge(this);

    public NimbusWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Runs after all field initializers, so the tracker, controller and bridge already exist
        // here.
        setup();
    }

    public final void setup() {
        this.tracker.onInit();
        JSBridgeControllerImpl jSBridgeControllerImpl = this.bridgeController;
        for (JsMethod jsMethod : this.config.getMethods()) {
            this.bridgeController.addMethod(jsMethod);
        }
        for (ListenerHub listenerHub : this.config.getObservables()) {
            this.bridgeController.addObservable(listenerHub);
        }
        jSBridgeControllerImpl.addMethod(new WebSessionReportMethod(this.tracker));
        jSBridgeControllerImpl.addMethod(new NativeStatisReport(this.uniqueId));
        // The same observable goes to the tracker and to the controller, so events the tracker
        // dispatches go out through the bridge controller.
        ReportObservable reportObservable = new ReportObservable();
        this.tracker.reportObservable = reportObservable;
        jSBridgeControllerImpl.addObservable(reportObservable);
        // The bridge shares the controller that received all the registrations above.
        this.bridge.bridgeController = this.bridgeController;
        if (this.config.isCacheDisabled()) {
            WebSettings settings = getSettings();
            // WebSettings.LOAD_NO_CACHE
            settings.setCacheMode(2);
        }
    }

    public final void loadUrlInternal(String str, Map<String, String> map) {
        String formatUrl = this.config.formatUrl(str);
        this.urls.add(formatUrl);
        // A null header map uses the one-argument platform load; otherwise the headers go with the
        // request.
        if (map == null) {
            super.loadUrl(formatUrl);
        } else {
            super.loadUrl(formatUrl, map);
        }
        // The tracker hears of the URL only after the load starts, in the same formatted form that
        // was recorded.
        this.tracker.onLoadUrl(formatUrl);
    }

    public final ReportContext getScene() {
        return this.scene;
    }

    @Override
    public final int getUniqueId() {
        return this.uniqueId;
    }

    @Override
    public List<String> getUrls() {
        return this.urls;
    }

    @Override
    public void loadUrl(String str) {
        // Both loadUrl overloads route through loadUrlInternal, so every load is formatted,
        // recorded and tracked the same way.
        loadUrlInternal(str, null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.bridgeController.onAttach();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The tracker is flushed before the controller detaches.
        this.tracker.flush();
        this.bridgeController.onDetach();
        // The native stat report is looked up by class and flushed only when the controller
        // returns it.
        NativeStatisReport statisReport = this.bridgeController.getMethod(NativeStatisReport.class);
        if (statisReport != null) {
            statisReport.flush();
        }
        WebCacher.Companion.getInstance().onWebViewDetached();
    }

    public final void setScene(ReportContext reportContext) {
        this.scene = reportContext;
    }

    @Override
    public void setWebChromeClient(WebChromeClient webChromeClient) {
        // Only a NimbusWebChromeClient receives the tracker, with no listener; any other client is
        // installed unchanged.
        if (webChromeClient instanceof NimbusWebChromeClient) {
            ((NimbusWebChromeClient) webChromeClient).init(this.tracker, null);
        }
        super.setWebChromeClient(webChromeClient);
    }

    @Override
    public void setWebViewClient(WebViewClient webViewClient) {
        // A NimbusWebViewClient gets this view's id and tracker before it is installed.
        if (webViewClient instanceof NimbusWebViewClient) {
            ((NimbusWebViewClient) webViewClient).init(this.uniqueId, this.tracker, null);
        }
        super.setWebViewClient(webViewClient);
    }

    @Override
    public void loadUrl(String str, Map<String, String> map) {
        loadUrlInternal(str, map);
    }

    public NimbusWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setup();
    }
}
