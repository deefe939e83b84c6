/*
 * Stores a view and URL and replays them as onPageFinished on every callback passed in.
 */
package sg.bigo.web.report

import android.webkit.WebView
import app.report.WebViewCallback

internal class PageFinishedAction(
    private val view: WebView?,
    private val url: String?
) : Function1<WebViewCallback, Unit> {
    override fun invoke(it: WebViewCallback) {
        it.onPageFinished(view, url)
    }
}
