/*
 * Holds the view, request and error response of an HTTP reply and forwards them unchanged, nulls
 * included, to onReceivedHttpResponse on every callback it is invoked with.
 */
package sg.bigo.web.report

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.report.WebViewCallback

internal class ReceivedHttpResponseAction(
    private val view: WebView?,
    private val request: WebResourceRequest?,
    private val errorResponse: WebResourceResponse?
) : Function1<WebViewCallback, Unit> {
    override fun invoke(it: WebViewCallback) {
        it.onReceivedHttpResponse(view, request, errorResponse)
    }
}
