/*
 * WebViewClient that forwards page lifecycle, error and navigation callbacks to the JsBridgeImpl
 * it gets from init, and wraps most callbacks in action objects passed to every registered
 * WebViewListener. Until init runs with a bridge, the bridge-side reporting is skipped and
 * shouldInterceptRequest returns null, because no interceptor exists. Resource interception is
 * gated by the SDK switch and keyed by the page session's first URL, with its query and trailing
 * slash stripped, so every subresource of one page is matched against the same source.
 */
package sg.bigo.web.jsbridge.core;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.jsbridge.JsBridgeImpl;
import app.web.intercept.InterceptRequestHandler;
import app.report.LoggerHolder;
import app.report.WebViewListeners;

import kotlin.text.StringsKt;

import sg.bigo.web.WebViewSDK;
import sg.bigo.web.report.PageFinishedAction;
import sg.bigo.web.report.PageStartedAction;
import sg.bigo.web.report.ReceivedErrorAction;
import sg.bigo.web.report.ReceivedRequestErrorAction;
import sg.bigo.web.report.ReceivedHttpResponseAction;
import sg.bigo.web.report.ReceivedSslErrorAction;
import sg.bigo.web.report.LoadResourceAction;

public class BridgeWebViewClient extends WebViewClient {
    public JsBridgeImpl bridge;
    public InterceptRequestHandler resourceInterceptor;

    /**
     * Called from BaseBridgeWebView.setWebViewClient; the interceptor shares the bridge's reporter
     * and, when a page session exists, its bridge state, while a null bridge clears the field but
     * keeps any earlier interceptor.
     */
    public void init(JsBridgeImpl bridge) {
        this.bridge = bridge;
        if (bridge != null) {
            resourceInterceptor = new InterceptRequestHandler(bridge.reporter, bridge.pageSession != null ? bridge.pageSession.bridgeState : null);
        }
    }

    @Override
    @CallSuper
    public void onPageFinished(WebView view, String url) {
        LoggerHolder.logger.info("WebViewClient", "onPageFinished: " + url, null);
        // Super runs first, then the bridge, then the listeners, so listeners see the bridge
        // already updated.
        super.onPageFinished(view, url);
        if (bridge != null) {
            bridge.onPageFinished(url);
        }

        WebViewListeners.forEachListener(new PageFinishedAction(view, url));
    }

    @Override
    @CallSuper
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        LoggerHolder.logger.info("WebViewClient", "onPageStarted: " + url, null);
        if (bridge != null) {
            bridge.onPageStarted(url);
        }

        WebViewListeners.forEachListener(new PageStartedAction(view, url, favicon));
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Covers per-request errors, including subresources; only the four-argument overload below
        // also notifies the bridge.
        LoggerHolder.logger.error("WebViewClient", "onReceivedError2: " + view.getUrl() + " ;" + request.getUrl().toString(), null);
        super.onReceivedError(view, request, error);

        WebViewListeners.forEachListener(new ReceivedRequestErrorAction(view, request, error));
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);

        WebViewListeners.forEachListener(new ReceivedHttpResponseAction(view, request, errorResponse));
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        LoggerHolder.logger.error("WebViewClient", "onReceivedError: " + failingUrl, null);
        super.onReceivedError(view, errorCode, description, failingUrl);

        if (bridge != null) {
            bridge.onReceivedError(view.getUrl(), errorCode, description, failingUrl);
        }

        WebViewListeners.forEachListener(new ReceivedErrorAction(view, errorCode, description, failingUrl));
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        // The SSL primary error code goes to the bridge through its HTTP-error path, and only when
        // the view has a non-empty current URL; super's default handling runs first.
        if (bridge != null && !TextUtils.isEmpty(view.getUrl()) && error != null) {
            bridge.onReceivedHttpError(view.getUrl(), error.getPrimaryError());
        }

        WebViewListeners.forEachListener(new ReceivedSslErrorAction(view, handler, error));
    }

    @Nullable
    @RequiresApi(api = 21)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            // Returning null lets the WebView load the resource itself; every early exit and any
            // exception take that path.
            if (!WebViewSDK.INSTANC.isAllSwitch()) {
                return null;
            }

            if (request == null || resourceInterceptor == null || TextUtils.isEmpty(bridge.pageSession != null ? bridge.pageSession.bridgeState.getFirstUrl() : null)) {
                return null;
            }

            String source = bridge.pageSession != null ? bridge.pageSession.bridgeState.getFirstUrl() : null;
            if (source == null || source.length() == 0) {
                source = "";
            } else {
                // Example: a first URL ending in /page/?a=1 becomes one ending in /page after the
                // query is cleared and one trailing slash is removed.
                source = Uri.parse(source).buildUpon().clearQuery().build().toString();
                source = StringsKt.removeSuffix(source, "/");
            }
            // With an empty source or an empty request URL there is nothing to match, so the
            // resource is not intercepted.
            if (TextUtils.isEmpty(source) || TextUtils.isEmpty(request.getUrl().toString())) {
                return null;
            }
            return resourceInterceptor.shouldIntercept(view, request, source);
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LoggerHolder.logger.debug("WebViewClient", "shouldOverrideUrlLoading: " + url, null);

        WebViewListeners.forEachListener(new LoadResourceAction(view, url));

        if (bridge != null) {
            // The bridge is only notified; the decision stays with super, so this client does not
            // take over navigation itself.
            bridge.onShouldOverrideUrlLoading(url);
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
