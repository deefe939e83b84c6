/*
 * Holds a view, an SSL error and its handler and passes them to onReceivedSslError on each
 * callback, so every callback gets the same handler instance.
 */
package sg.bigo.web.report

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import app.report.WebViewCallback

internal class ReceivedSslErrorAction(
    private val view: WebView?,
    private val handler: SslErrorHandler?,
    private val error: SslError?
) : Function1<WebViewCallback, Unit> {
    override fun invoke(it: WebViewCallback) {
        it.onReceivedSslError(view, handler, error)
    }
}
