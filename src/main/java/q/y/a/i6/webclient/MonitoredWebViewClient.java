/*
 * Forwards page start, finish and error callbacks to a WebStatReporter, passing along the state
 * kept by the base class so the reporter can filter its reports. The reporter's config must be
 * assigned by the owner before loads, or nothing is recorded.
 */
package q.y.a.i6.webclient;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import q.y.a.i6.stat.WebStatReporter;

public class MonitoredWebViewClient extends WebViewClientBase {
    public final WebStatReporter reporter = new WebStatReporter();

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Reports the error, then cancels the load.
        reporter.reportSslError(state, error.getPrimaryError());
        handler.cancel();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        reporter.startTiming(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        reporter.reportPageFinished(state);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        reporter.reportError(state, errorCode, description);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // These defaults are used when there is no response object: code 0 and an empty message.
        int responseCode = 0;
        String errorInfo = "";
        if (errorResponse != null) {
            responseCode = errorResponse.getStatusCode();
            errorInfo = errorResponse.getReasonPhrase();
        }
        // 上报页面出现的错误码
        if (reporter.config != null) {
            // Goes straight to sendReport, so unlike reportError it does not check fakeUri and
            // does not end the measurement.
            reporter.sendReport(state, false, reporter.config.fakeUri, reporter.url, responseCode, errorInfo);
        }
    }
}
