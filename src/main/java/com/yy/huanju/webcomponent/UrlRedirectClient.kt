/*
 * WebView client that intercepts navigations whose URL DeepLinkUtils.isHelloScheme accepts and
 * opens them as in-app deep links.
 */
package com.yy.huanju.webcomponent

import android.webkit.WebView
import app.emotion.util.ChatUtil as DeepLinkUtils
import q.y.a.i6.webclient.WebViewClientBase
import com.yy.huanju.webcomponent.light.LightWebComponent

class UrlRedirectClient(private val component: LightWebComponent) : WebViewClientBase() {
    override fun shouldOverrideUrlLoading(webview: WebView, redirectUrl: String): Boolean {
        // Returning true stops the WebView from loading the URL itself; any other URL returns
        // false and loads normally.
        return when {
            DeepLinkUtils.isHelloScheme(redirectUrl) -> {
                DeepLinkUtils.goToDeepLinkActivity(
                    component.context,
                    redirectUrl,
                    2.toByte()
                )
                true
            }
            else -> false
        }
    }

}
