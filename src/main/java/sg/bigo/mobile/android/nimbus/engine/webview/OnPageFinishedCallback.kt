/*
 * Binds a view and URL so that applying this to a WebViewEventListener forwards them to its
 * onPageFinished.
 */
package sg.bigo.mobile.android.nimbus.engine.webview

import nimbus.webview.hooks.WebViewEventListener
import android.webkit.WebView

class OnPageFinishedCallback(
     val view: WebView,
     val url: String
) : (WebViewEventListener) -> Unit {
    override fun invoke(it: WebViewEventListener) {
        it.onPageFinished(view, url)
    }
}
