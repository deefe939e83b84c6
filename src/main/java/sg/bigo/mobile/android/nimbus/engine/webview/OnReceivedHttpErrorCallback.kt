/*
 * Holds a view, the request that failed and the error response received for it. Applying this to a
 * WebViewEventListener passes all three to its onReceivedHttpError.
 */
package sg.bigo.mobile.android.nimbus.engine.webview

import nimbus.webview.hooks.WebViewEventListener
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

class OnReceivedHttpErrorCallback(
                val view: WebView,
                val request: WebResourceRequest,
                val errorResponse: WebResourceResponse
) : (WebViewEventListener) -> Unit {
    override fun invoke(it: WebViewEventListener) {
        it.onReceivedHttpError(view, request, errorResponse)
    }
}
