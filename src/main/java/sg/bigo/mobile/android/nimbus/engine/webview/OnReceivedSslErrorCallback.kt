/*
 * Holds a view, its SslErrorHandler and the SslError; applying it to a listener hands all three to
 * onReceivedSslError.
 */
package sg.bigo.mobile.android.nimbus.engine.webview

import nimbus.webview.hooks.WebViewEventListener
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView

class OnReceivedSslErrorCallback(
     val view: WebView,
     val handler: SslErrorHandler,
     val error: SslError
) : (WebViewEventListener) -> Unit {
    override fun invoke(it: WebViewEventListener) {
        it.onReceivedSslError(view, handler, error)
    }
}
