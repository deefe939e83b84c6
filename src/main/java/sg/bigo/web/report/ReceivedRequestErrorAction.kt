/*
 * Keeps the view, request and resource error of a failed request and passes them unchanged, nulls
 * included, to onReceivedRequestError on each callback it receives.
 */
package sg.bigo.web.report

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.report.WebViewCallback

internal class ReceivedRequestErrorAction(
    private val view: WebView?,
    private val request: WebResourceRequest?,
    private val error: WebResourceError?
) : Function1<WebViewCallback, Unit> {
    override fun invoke(it: WebViewCallback) {
        it.onReceivedRequestError(view, request, error)
    }
}
