/*
 * Applying this to a listener calls onResourceTimeReported with the stored URL and cost.
 */
package sg.bigo.mobile.android.nimbus.engine.webview

import nimbus.webview.hooks.WebViewEventListener

class OnWebPageStartedCallback(
     val url: String,
     val cost: Long
) : (WebViewEventListener) -> Unit {
    override fun invoke(it: WebViewEventListener) {
        it.onResourceTimeReported(url, cost)
    }
}
