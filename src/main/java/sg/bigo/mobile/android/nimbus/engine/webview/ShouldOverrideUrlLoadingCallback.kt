/*
 * Binds a view and URL, and forwards them to a listener's onPageCommitted when applied.
 */
package sg.bigo.mobile.android.nimbus.engine.webview

import nimbus.webview.hooks.WebViewEventListener
import android.webkit.WebView

class ShouldOverrideUrlLoadingCallback(
     val view: WebView,
    val url: String
) : (WebViewEventListener) -> Unit {
    override fun invoke(it: WebViewEventListener) {
        it.onPageCommitted(view, url)
    }
}
