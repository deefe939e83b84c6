/*
 * Forwards page lifecycle and error callbacks to a WebStatReporter it owns, passing along the
 * handler's loadState with each report. WebViewClientImpl calls setLoadState only after each of
 * these callbacks returns. Timing begins in onPageStarted, and the finish, error, HTTP-error and
 * SSL-error callbacks each report through the same recorder.
 */
package app.webview.client;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

import q.y.a.i6.stat.WebStatReporter;

public class WebViewStatsListener extends ClientCallbackHandler {
    public final WebStatReporter statsRecorder = new WebStatReporter();

    @Override
    public void onPageFinished(WebView webView, String url) {
        this.statsRecorder.reportPageFinished(this.loadState);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // Starts timing for the URL; the later finish and error reports are made against this
        // recorder.
        this.statsRecorder.startTiming(url);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        this.statsRecorder.reportError(this.loadState, errorCode, description);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        WebStatReporter reporter = this.statsRecorder;
        int state = this.loadState;
        // A null response is reported as status 0 with an empty reason phrase.
        int statusCode = errorResponse == null ? 0 : errorResponse.getStatusCode();
        String reasonPhrase = errorResponse == null ? "" : errorResponse.getReasonPhrase();
        // Passes the recorder's own fakeUri and url along with false.
        reporter.sendReport(state, false, reporter.config.fakeUri, reporter.url, statusCode, reasonPhrase);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Only the SSL error's primary error code is reported, together with the current
        // loadState.
        this.statsRecorder.reportSslError(this.loadState, error.getPrimaryError());
    }
}
