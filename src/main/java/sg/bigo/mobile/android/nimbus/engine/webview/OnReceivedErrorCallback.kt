/*
 * Binds a view with a nullable error code, description and failing URL, and forwards all of them
 * unchanged to a listener's onReceivedError.
 */
package sg.bigo.mobile.android.nimbus.engine.webview

import nimbus.webview.hooks.WebViewEventListener
import android.webkit.WebView

class OnReceivedErrorCallback(
     val view: WebView,
     val errorCode: Int?,
     val description: String?,
     val failingUrl: String?
) : (WebViewEventListener) -> Unit {
    override fun invoke(it: WebViewEventListener) {
        it.onReceivedError(view, errorCode, description, failingUrl)
    }
}
