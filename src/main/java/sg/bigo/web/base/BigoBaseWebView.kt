/*
 * Wraps a web view and forwards its loading, lifecycle and client setup to an engine chosen once
 * per process by a shared gate. Requests are dropped while the view is detached or when the URL is
 * null or blank. loadUrlSafe skips both the engine and these checks by loading straight through
 * the parent class.
 */
package sg.bigo.web.base

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import app.jsbridge.JsHandler
import app.jsbridge.ListenerHub
import app.jsbridge.ReportContext
import app.web.bridge.LegacyWebView
import app.web.bridge.SharedState
import app.web.bridge.WebBridgeView
import app.web.bridge.WebViewController

open class BigoBaseWebView : InternalBigoWebView {
    /**
     * Built on first use with the value scene has at that moment; assigning scene later does not
     * reach an engine that already exists.
     */
    private val engine: WebViewController by lazy {
        if (nimbusEnabled) WebBridgeView(this, scene)
        else LegacyWebView(this, scene)
    }
    open var scene: ReportContext? = null
    /**
     * Set to true on detach and back to false on attach; while it is true, both loadUrl overloads
     * ignore every request.
     */
    var detachedFromWindow = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    open fun addMethod(method: JsHandler) = engine.addMethod(method)
    open fun addObservable(observable: ListenerHub) = engine.addObservable(observable)
    fun loadUrlSafe(url: String, additionalHttpHeaders: Map<String, String>?) {
        super.loadUrl(url, additionalHttpHeaders.orEmpty())
    }

    override fun loadUrl(url: String?) {
        if (!detachedFromWindow && !url.isNullOrBlank()) engine.loadUrl(url)
    }

    override fun loadUrl(url: String?, additionalHttpHeaders: Map<String, String>) {
        if (!detachedFromWindow && !url.isNullOrBlank()) engine.loadUrl(url, additionalHttpHeaders)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        detachedFromWindow = false
        engine.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachedFromWindow = true
        engine.onDetachedFromWindow()
    }

    /**
     * A null client is ignored, so neither the engine nor the parent client is cleared.
     */
    override fun setWebChromeClient(client: WebChromeClient?) {
        if (client != null) {
            engine.setChromeClient(client)
            super.setWebChromeClient(client)
        }
    }

    override fun setWebViewClient(client: WebViewClient) {
        engine.setWebViewClient(client)
        super.setWebViewClient(client)
    }

    companion object {
        // Decided once per process; every view uses the same engine type.
        @JvmField
        val nimbusEnabled: Boolean = SharedState.gate?.isEnabled() == true
    }
}
