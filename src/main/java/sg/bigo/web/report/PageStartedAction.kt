/*
 * Keeps the view, URL and favicon of a page start and replays them unchanged as onPageStarted on
 * each callback it receives.
 */
package sg.bigo.web.report

import android.graphics.Bitmap
import android.webkit.WebView
import app.report.WebViewCallback

internal class PageStartedAction(
    private val view: WebView?,
    private val url: String?,
    private val favicon: Bitmap?
) : Function1<WebViewCallback, Unit> {
    override fun invoke(it: WebViewCallback) {
        it.onPageStarted(view, url, favicon)
    }
}
