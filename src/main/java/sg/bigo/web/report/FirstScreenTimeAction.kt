/*
 * Holds a URL and cost and replays them as onFirstScreenTime on every callback passed in.
 */
package sg.bigo.web.report

import app.report.WebViewCallback

internal class FirstScreenTimeAction(val url: String?, val cost: Long) : Function1<WebViewCallback, Unit> {
    override fun invoke(it: WebViewCallback) {
        it.onFirstScreenTime(url, cost)
    }
}
