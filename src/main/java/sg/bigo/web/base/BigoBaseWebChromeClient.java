/*
 * Wraps a WebChromeClient picked once at construction from the static
 * BigoBaseWebView.nimbusEnabled flag: a NimbusWebChromeClient when it is set, otherwise a plain
 * WebChromeClient. Progress and title callbacks are forwarded to that delegate. File-chooser calls
 * reach it only when it is a NimbusWebChromeClient; otherwise onShowFileChooser falls back to the
 * framework default and the openFileChooser overloads do nothing.
 */
package sg.bigo.web.base;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import sg.bigo.mobile.android.nimbus.engine.webview.NimbusWebChromeClient;

public class BigoBaseWebChromeClient extends WebChromeClient {

    /**
     * Final and fixed at construction; changing nimbusEnabled later does not affect clients
     * already built.
     */
    public final WebChromeClient delegate;

    public BigoBaseWebChromeClient() {
        if (BigoBaseWebView.nimbusEnabled) {
            delegate = new NimbusWebChromeClient();
        } else {
            delegate = new WebChromeClient();
        }
    }

    public final WebChromeClient getDelegate() {
        return this.delegate;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        this.delegate.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        this.delegate.onReceivedTitle(view, title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A null callback throws here, before the delegate or the framework default sees it.
        Intrinsics.checkParameterIsNotNull(filePathCallback, "filePathCallback");
        WebChromeClient discriminant = delegate;
        // Yields null for a plain WebChromeClient delegate; a non-null result is the only case
        // handed to the delegate.
        NimbusWebChromeClient client = (NimbusWebChromeClient) (!(discriminant instanceof NimbusWebChromeClient) ? null : discriminant);
        return client != null ? client.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                : super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    /**
     * Not an override of any public WebChromeClient method. With a plain delegate the callback is
     * never invoked.
     */
    public void openFileChooser(ValueCallback<Uri> uploadFile) {
        Intrinsics.checkParameterIsNotNull(uploadFile, "uploadFile");
        WebChromeClient discriminant = delegate;
        NimbusWebChromeClient client = (NimbusWebChromeClient) (!(discriminant instanceof NimbusWebChromeClient) ? null : discriminant);
        if (client != null) {
            client.openFileChooser(uploadFile);
        }
    }

    /**
     * Same delegate check as the one-argument form, also passing the accept type through.
     */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
        Intrinsics.checkParameterIsNotNull(uploadFile, "uploadFile");
        WebChromeClient discriminant = delegate;
        NimbusWebChromeClient client = (NimbusWebChromeClient) (!(discriminant instanceof NimbusWebChromeClient) ? null : discriminant);
        if (client != null) {
            client.openFileChooser(uploadFile, acceptType);
        }
    }

    /**
     * Same delegate check again, also passing the capture hint; with a plain delegate the call
     * does nothing.
     */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        Intrinsics.checkParameterIsNotNull(uploadFile, "uploadFile");
        WebChromeClient discriminant = delegate;
        NimbusWebChromeClient client = (NimbusWebChromeClient) (!(discriminant instanceof NimbusWebChromeClient) ? null : discriminant);
        if (client != null) {
            client.openFileChooser(uploadFile, acceptType, capture);
        }
    }
}
