/*
 * Abstract base for page-load listeners: each hook for page start, page finish, network errors,
 * HTTP errors and SSL errors is an empty default, so subclasses override only the events they
 * need. The class also keeps an integer load state.
 */
package app.webview.client;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

public abstract class ClientCallbackHandler {
    public int loadState;

    public void onPageFinished(WebView webView, String url) {
    }

    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
    }

    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
    }

    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
    }

    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
    }

    public void setLoadState(int i) {
        // The field is written only when the value changes; an equal value leaves it as it is.
        if (this.loadState != i) {
            this.loadState = i;
        }
    }

    /**
     * By default the handler claims no URL.
     */
    public boolean shouldOverrideUrl(WebView webView, String url) {
        return false;
    }
}
