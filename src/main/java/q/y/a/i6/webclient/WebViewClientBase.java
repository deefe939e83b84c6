/*
 * Base for the web clients here: it keeps an integer state that subclasses pass to their reporters
 * and supplies no-op page callbacks, with URL overriding off by default.
 */
package q.y.a.i6.webclient;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * WebView回调的基类，记录当前state
 */
public abstract class WebViewClientBase {
    public int state;

    public void setState(int s) {
        if (state != s) {
            state = s;
        }
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false means the URL is not intercepted.
        return false;
    }
}
