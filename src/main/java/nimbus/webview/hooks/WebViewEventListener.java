/*
 * Callbacks for page lifecycle, timing reports and load errors of a WebView; implementations are
 * kept in WebViewObservers, which hands each one to a caller-supplied action.
 */
package nimbus.webview.hooks;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public interface WebViewEventListener {
    void onPageCommitted(WebView webView, String url);

    void onPageFinished(WebView webView, String url);

    void onPageStarted(WebView webView, String url, Bitmap favicon);

    void onResourceTimeReported(String url, long time);

    void onLoadTimeReported(String url, long time);

    /**
     * The two error callbacks match the parameter lists of WebViewClient's URL-based
     * onReceivedError and its request-based overload; errorCode is a boxed Integer here.
     */
    void onReceivedError(WebView webView, Integer errorCode, String description, String failingUrl);

    void onReceivedRequestError(WebView webView, WebResourceRequest request, WebResourceError error);

    void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse);

    void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error);
}
