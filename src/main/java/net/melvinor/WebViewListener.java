/*
 * Listener that relays WebView client and chrome client events: page start, commit, finish,
 * progress and title; HTTP, SSL and legacy errors; URL overrides and file chooser requests.
 */
package net.melvinor;

import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public interface WebViewListener {

    void onReceivedError(WebResourceRequest webResourceRequest, WebResourceError webResourceError);

    void onReceivedLegacyError(int errorCode, String description, String failingUrl);

    void onReceivedSslError(SslErrorHandler sslErrorHandler, SslError sslError);

    /**
     * Returns a Boolean object, so an implementation can answer null as well as true or false.
     */
    Boolean shouldOverrideUrl(String url);

    /**
     * Also returns a nullable Boolean, which leaves room for a third, null answer beside true and
     * false.
     */
    Boolean onShowFileChooser(ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams);

    void onPageCommitVisible(String url);

    void onPageFinished(String url);

    void onPageStarted(String url);

    void onReceivedHttpError(WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse);

    void onProgressChanged(int progress);

    /** The page title as the chrome client reports it (empty when the page has none). */
    void onReceivedTitle(String title);

    /**
     * Takes a callback for a single Uri plus accept-type and capture strings, unlike
     * onShowFileChooser, which takes a callback for a Uri array.
     */
    void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture);
}
