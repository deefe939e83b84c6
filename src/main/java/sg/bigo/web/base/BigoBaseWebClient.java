/*
 * Wraps a WebViewClient picked at construction from BigoBaseWebView.nimbusEnabled:
 * NimbusWebViewClient when the flag is set, otherwise BridgeWebViewClient. Page, error, SSL,
 * loading and interception callbacks are forwarded to that delegate. The two onReceivedError
 * overloads run the framework default first and then the delegate. onRenderProcessGone never
 * reaches the delegate: from API 26 it returns true, and below that it uses the framework default.
 */
package sg.bigo.web.base;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import kotlin.jvm.internal.Intrinsics;

import sg.bigo.mobile.android.nimbus.engine.webview.NimbusWebViewClient;
import sg.bigo.web.jsbridge.core.BridgeWebViewClient;

public class BigoBaseWebClient extends WebViewClient {

    /**
     * Final and chosen once, so flipping nimbusEnabled later only affects clients created
     * afterwards.
     */
    public final WebViewClient delegate;

    public BigoBaseWebClient() {
        if (BigoBaseWebView.nimbusEnabled) {
            delegate = new NimbusWebViewClient();
        } else {
            delegate = new BridgeWebViewClient();
        }
    }

    public final WebViewClient getDelegate() {
        return this.delegate;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        this.delegate.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        this.delegate.onPageStarted(webView, url, bitmap);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // The framework default runs before the delegate, so the delegate reacts last to the
        // legacy error callback.
        this.delegate.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @RequiresApi(23)
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        this.delegate.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Whether to proceed or cancel the load rests wholly on the delegate, which receives the
        // handler.
        this.delegate.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // From API 26, returning true tells the framework the app handled the lost renderer, so
        // the app process is not killed; returning false or omitting this would end the process.
        return Build.VERSION.SDK_INT >= 26 ? true : super.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    /**
     * Legacy string-URL form, forwarded unchanged so the delegate can return its own response or
     * null.
     */
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        return this.delegate.shouldInterceptRequest(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The delegate's answer decides whether the WebView loads the URL itself.
        return this.delegate.shouldOverrideUrlLoading(webView, url);
    }

    @RequiresApi(21)
    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request throws here rather than inside the delegate.
        Intrinsics.checkParameterIsNotNull(webResourceRequest, "request");
        return this.delegate.shouldInterceptRequest(webView, webResourceRequest);
    }

    @RequiresApi(23)
    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Intrinsics.checkParameterIsNotNull(webResourceRequest, "request");
        Intrinsics.checkParameterIsNotNull(webResourceError, "error");
        // As in the legacy overload, the framework default runs before the delegate, and null
        // request or error throws first.
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        this.delegate.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
