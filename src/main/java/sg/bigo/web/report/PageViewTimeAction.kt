/*
 * Holds a URL and cost and replays them as onPageViewTime on every callback passed in.
 */
package sg.bigo.web.report

import app.report.WebViewCallback

internal class PageViewTimeAction(val url: String?, val cost: Long) : Function1<WebViewCallback, Unit> {
    override fun invoke(it: WebViewCallback) {
        it.onPageViewTime(url, cost)
    }
}
