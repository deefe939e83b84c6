/*
 * Shows a dialog fragment that hosts a WebView for a URL passed through its arguments, with two
 * buttons whose choices go to a caller-supplied DataConsumer<Int>. newInstance stores the URL, and
 * onCreate resolves it, falling back to WebConstants.defaultUrl. onViewCreated then registers the
 * JS handlers, applies settings, sets a custom user agent and a URL-routing client, and only after
 * that starts the load. onStart sizes the side margins from the screen width, and onDestroyView
 * destroys the WebView before the view hierarchy goes away.
 */
package com.yy.huanju.widget.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import dora.voice.changer.R

import app.core.DataConsumer

import app.core.AppState
import app.core.AppVersion2
import app.ui.binding.WebViewBinding
import app.web.jsnative.GetThemeStatusHandler
import app.web.jsnative.OpenWebViewHandler
import app.callbacks.RennoRexUtils
import app.logging.ScreenUtils
import app.httpdns.UrlReplaceUtil
import app.threading.getDeviceId
import app.emotion.util.ChatUtil
import app.webview.bridge.WebHost
import app.webview.client.JSNativeShareCardCallback
import app.main.core.config.WebConstants
import service.module.ModuleRegistry
import kit.base.web.ua.api.UaModule

class PrivacyWebDialog : SafeDialogFragment() {

    companion object {
        const val TAG = "PrivacyWebDialog"
        const val CLICK_OK: Int = 1
        const val CLICK_CANCEL: Int = 2
        const val CLICK_NEVER_NOTICE: Int = 3

        private const val PARAM_URL = "param_privacy_url"
        private const val UA_SPLIT_LINE = "__"

        // Deep links that are left to the WebView instead of being routed inside the app.
        private val NOT_COMMON_DEEPLINK = ArrayList<String>()

        /**
         * The URL is stored as given, even null or blank; the fallback is applied later in
         * onCreate.
         */
        @JvmStatic
        fun newInstance(url: String?): PrivacyWebDialog {
            val argument = Bundle()
            argument.putString(PARAM_URL, url)
            val dialog = PrivacyWebDialog()
            dialog.arguments = argument
            return dialog
        }

    }

    private lateinit var binding: WebViewBinding
    private var mUrl = WebConstants.defaultUrl
    /**
     * Both JS handlers get this provider, so they see no web client, no back history and a
     * disabled host.
     */
    private val webComponentProvider: WebHost = NullWebComponentProvider()
    /**
     * Nothing shown sets this to true, so the cancel button only reports CLICK_CANCEL and leaves
     * the dialog open.
     */
    private var dismissOnCancel = false

    /**
     * Each new instance appends to the shared companion list, so it can hold duplicates;
     * isNotCommonDeepLink only looks for a prefix match, so duplicates don't change its result.
     */
    init {
        NOT_COMMON_DEEPLINK.add("dorah://ktv")
    }

    fun setClickListener(listener: DataConsumer<Int>?) {
        mClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.tx)

        val url = arguments?.getString(PARAM_URL)
        mUrl = if (url.isNullOrBlank()) {
            WebConstants.defaultUrl
        } else {
            url
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
        }

        // The fragment-level flag is pushed to the dialog after onCreateDialog returns, so back
        // presses and outside taps do not cancel it despite the line above.
        isCancelable = false

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        initSideMargin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebComponent()
        initListener()
    }

    override fun onDestroyView() {
        binding.webView.destroy()
        super.onDestroyView()
    }

    /**
     * OK always reports and then dismisses; cancel reports and dismisses only when dismissOnCancel
     * is set.
     */
    private fun initListener() {
        binding.secondButton.setOnClickListener {
            mClickListener?.accept(CLICK_OK)
            dismiss()
        }
        binding.firstButton.setOnClickListener {
            mClickListener?.accept(CLICK_CANCEL)
            if (dismissOnCancel) {
                dismiss()
            }
        }
    }

    private fun initSideMargin() {
        ScreenUtils.init()
        // Each side gets 15% of the width: a 1080 px screen gives 162 px per side, leaving 756 px
        // of content. The cast requires the parent to give contentLayout MarginLayoutParams.
        val margin = (ScreenUtils.screenWidth * 0.15f).toInt()
        binding.contentLayout.layoutParams = (binding.contentLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = margin
            rightMargin = margin
        }
    }

    private fun initWebComponent() {
        val cacheDirPath = context?.cacheDir?.path
        binding.webView.apply {
            addMethod(GetThemeStatusHandler(webComponentProvider))
            addMethod(OpenWebViewHandler(webComponentProvider))
        }
        binding.webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            allowFileAccess = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            useWideViewPort = true
            setSupportMultipleWindows(true)
            loadWithOverviewMode = true
            setGeolocationEnabled(true)
            pluginState = WebSettings.PluginState.ON_DEMAND
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            setGeolocationDatabasePath(cacheDirPath)
            userAgentString = getWebUA(userAgentString)
            setAppCacheEnabled(true)
            setDatabaseEnabled(true)
            setDomStorageEnabled(true)
            setAppCacheMaxSize(Long.MAX_VALUE)
            cacheMode = WebSettings.LOAD_DEFAULT
            setAppCachePath(cacheDirPath)
            setDatabasePath(cacheDirPath)
        }

        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true tells the platform the app handled the renderer loss, so the process
            // is not killed; the destroyed WebView cannot be reused afterwards.
            override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
                view.destroy()
                return true
            }

            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                redirectUrl: String,
            ): Boolean {
                // Returning false lets the WebView load the URL itself.
                if (TextUtils.isEmpty(redirectUrl) || webView == null || webView.context == null) {
                    return false
                }
                if (ChatUtil.isHelloScheme(redirectUrl)) {
                    if (isNotCommonDeepLink(redirectUrl)) {
                        return false
                    }
                    // All other in-app scheme links are opened in the app and kept out of the
                    // WebView.
                    ChatUtil.goToDeepLinkWeihuiActivity(webView.context, redirectUrl, 2.toByte())
                    return true
                }
                // && binds tighter than ||, so "tel:" needs at least one non-blank character after
                // the prefix, while "yymeet:" matches at any length. A bare "tel:" (trimmed length
                // 4) falls through and the WebView handles it.
                if (redirectUrl.startsWith("tel:") && TextUtils.getTrimmedLength(redirectUrl) > 4 || redirectUrl.startsWith("yymeet:")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl))
                    try {
                        // A failure to start an activity, such as having no handler for the
                        // scheme, is swallowed, and the URL still counts as handled.
                        webView.context.startActivity(intent)
                    } catch (e: Exception) {}
                    return true
                }
                return false
            }
        }

        binding.webView.apply {
            removeJavascriptInterface("searchBoxJavaBridge_")
            removeJavascriptInterface("accessibility")
            removeJavascriptInterface("accessibilityTraversal")
        }
        // Loading comes last so the handlers, settings and client above already apply to the first
        // request.
        binding.webView.loadUrl(UrlReplaceUtil.getBackupUrl(mUrl))
    }

    /**
     * Builds the user agent as the module prefix, a space, "dora-android" joined directly to
     * "number/" and the version, then the WebView's default agent. After that comes a vendor tag
     * whose parentheses hold "__"-separated fields: model, app name, version, "android", OS
     * release, "1", device id, account info ("unknow" when empty) and channel.
     */
    private fun getWebUA(userAgent: String): String {
        return StringBuffer()
            .append(ModuleRegistry.getModule(UaModule::class.java).getUaPrefix())
            .append(" ")
            .append("dora-android")
            .append("number/").append(AppVersion2.getVersionName())
            .append(" ").append(userAgent)
            .append(" Acme-vendor (")
            .append(Build.MODEL).append(UA_SPLIT_LINE)
            .append("dora").append(UA_SPLIT_LINE)
            .append(AppVersion2.getVersionName()).append(UA_SPLIT_LINE)
            .append("android").append(UA_SPLIT_LINE)
            .append(Build.VERSION.RELEASE).append(UA_SPLIT_LINE)
            .append("1")
            .append(UA_SPLIT_LINE)
            .append(getDeviceId(AppState.getContext())).append(UA_SPLIT_LINE)
            .append(RennoRexUtils.getAccountInfo().let { accountInfo ->
                if (TextUtils.isEmpty(accountInfo)) "unknow" else accountInfo
            }).append(UA_SPLIT_LINE)
            .append(AppVersion2.getChannel()).append(")")
            .toString()
    }

    /**
     * A stand-alone host with no behaviour, so the JS handlers can be built without a real web
     * component.
     */
    private class NullWebComponentProvider : WebHost() {
        override fun getWebClient(): JSNativeShareCardCallback? = null
        override fun canGoBack(): Boolean = false
        override fun onLoadFinished() { }
        override fun isEnabled(): Boolean = false
    }

    private var mClickListener: DataConsumer<Int>? = null

    /**
     * The first non-empty entry that prefixes the URL returns true; return@forEach only skips an
     * empty entry, while return true leaves the whole function.
     */
    private fun isNotCommonDeepLink(
        url: String,
    ): Boolean {
        NOT_COMMON_DEEPLINK.forEach {
            if (TextUtils.isEmpty(it)) {
                return@forEach
            }
            if (url.startsWith(it)) {
                return true
            }
        }
        return false
    }
}
