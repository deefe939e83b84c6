/*
 * Binds a view, URL and optional favicon; applying it to a listener calls onPageStarted with them,
 * passing a null favicon through unchanged.
 */
package sg.bigo.mobile.android.nimbus.engine.webview

import nimbus.webview.hooks.WebViewEventListener
import android.graphics.Bitmap
import android.webkit.WebView

class OnPageStartedCallback(
     val view: WebView,
     val url: String,
     val favicon: Bitmap?
) : (WebViewEventListener) -> Unit {
    override fun invoke(it: WebViewEventListener) {
        it.onPageStarted(view, url, favicon)
    }
}
