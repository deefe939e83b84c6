/*
 * Holds a view, the failed request and its WebResourceError, and forwards them unchanged to a
 * listener's onReceivedRequestError when applied.
 */
package sg.bigo.mobile.android.nimbus.engine.webview

import nimbus.webview.hooks.WebViewEventListener
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

class OnReceivedRequestErrorCallback(
    val view: WebView,
    val request: WebResourceRequest,
    val error: WebResourceError
) : (WebViewEventListener) -> Unit {
    override fun invoke(it: WebViewEventListener) {
        it.onReceivedRequestError(view, request, error)
    }
}
