/*
 * Captures a view, error code, description and failing URL, any of which may be null, and replays
 * them as onReceivedError on each callback.
 */
package sg.bigo.web.report

import android.webkit.WebView
import app.report.WebViewCallback

internal class ReceivedErrorAction(
    private val view: WebView?,
    private val errorCode: Int?,
    private val description: String?,
    private val failingUrl: String?
) : Function1<WebViewCallback, Unit> {
    override fun invoke(it: WebViewCallback) {
        it.onReceivedError(view, errorCode, description, failingUrl)
    }
}
