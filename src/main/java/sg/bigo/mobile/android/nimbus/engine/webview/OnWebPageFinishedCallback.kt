/*
 * Applying this to a listener calls onLoadTimeReported with the stored URL and cost.
 */
package sg.bigo.mobile.android.nimbus.engine.webview

import nimbus.webview.hooks.WebViewEventListener

class OnWebPageFinishedCallback(
     val url: String,
     val cost: Long
) : (WebViewEventListener) -> Unit {
    override fun invoke(it: WebViewEventListener) {
        it.onLoadTimeReported(url, cost)
    }
}
