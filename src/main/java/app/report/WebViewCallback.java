/*
 * Declares the hooks a WebView observer receives: page start and finish, each resource load,
 * first-screen and page-view times, and the general, request, HTTP-response and SSL error events,
 * each carrying the WebView's own objects.
 */
package app.report;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public interface WebViewCallback {
    void onFirstScreenTime(String url, long time);

    void onLoadResource(WebView view, String url);

    void onPageFinished(WebView view, String url);

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageViewTime(String url, long time);

    void onReceivedError(WebView view, Integer errorCode, String description, String failingUrl);

    void onReceivedHttpResponse(WebView view, WebResourceRequest request, WebResourceResponse response);

    void onReceivedRequestError(WebView view, WebResourceRequest request, WebResourceError error);

    /**
     * The SslErrorHandler is passed on, so a listener can proceed with the load or cancel it.
     */
    void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);
}
