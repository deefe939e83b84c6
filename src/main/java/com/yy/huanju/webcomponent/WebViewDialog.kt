/*
 * Dialog fragment that shows a LightWebComponent in one of three layouts and lets the loaded page
 * take part in closing. Arguments are read in onCreate, the layout is chosen in onCreateView, the
 * component is wired in onViewCreated, the window is styled in onStart and resized in onResume, so
 * setters only take effect if called before the step that reads them. Back presses, outside
 * touches and the close button all end in notifyCloseWebView, which offers the close to the page
 * first.
 */
package com.yy.huanju.webcomponent

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import app.logging.Logger
import app.numeric.ui.stat.NumericStatReport
import app.media.transfer.StatusBarUtils
import app.media.transfer.WebJsUtils
import app.webview.client.DialogSource
import app.webview.client.JSNativeShareCardCallback
import app.webview.client.WebActionProxy
import app.webview.bridge.WebHost
import q.y.a.i6.stat.UrlEventListener
import app.webview.lite.LiteWebPage
import com.yy.huanju.webcomponent.light.LightWebComponent
import com.yy.huanju.widget.dialog.SafeDialogFragment
import app.core.DensityUtils
import dora.voice.changer.R

open class WebViewDialog : SafeDialogFragment() {

    // 仅支持关闭弹窗事件的埋点
    private var mGameType = 0


    // makes the web view transparent when the dialog resumes
    private var makeWebViewTransparent = false

    // the callback executed when the dialog is dismissed
    private var callback : DismissCallback? = null

    /**
     * Zero means no custom gravity; any other value is applied last in onStart and so overrides
     * the half-style bottom gravity.
     */
    private var gravity = 0

    // visibility of the close button
    private var closeButtonVisible = 0


    var onDismiss : (() -> Unit)? = null

    /**
     * Runs before the close button's own close handling, and only while the dialog is showing.
     */
    private var cancelClickListener : View.OnClickListener? = null

    // dialog是否支持点击外部 得view删除, 及button点击关闭
    var canceledOnTouchOutside = true

    // 来源
    private var from = 1

    /**
     * Stays UNKNOWN_SIZE only when there is no arguments bundle, because getInt without a default
     * yields 0 for a bundle that lacks the key.
     */
    private var webComponentWidth = UNKNOWN_SIZE

    private var webComponentHeight = UNKNOWN_SIZE

    private var loadUrl: String = ""

    // 1. 绑定布局
    private var rootView: View? = null

    // 2. 伪造uri
    private var mReportFakeUri = 777492

    // 3. Dialog 的背景颜色和圆角size
    private var mBackgroundColor = Color.parseColor("#291D3E")
    /**
     * Background color and corner radius reach the component only in initView, so their setters
     * must be called before the view is created.
     */
    private var mRoundCornerRadius = DensityUtils.dp2px(10)

    // 4. 标识 new dialog style
    private var dialogType = TYPE_OLD

    private var mWebComponent: LightWebComponent? = null

    private var mCloseButton:ImageButton? = null

    /**
     * Gives the web component the host activity and a close path the page can trigger directly;
     * the progress methods do nothing here.
     */
    private val actionProxy = object : WebActionProxy {
        override fun getHostActivity() = activity

        override fun isHostActivityValid() = activity != null && (activity as? FragmentActivity)?.isFinishing != true

        override fun dismissProcessProgress() {}

        override fun setMessageAndShowProgress(message: String?) {}

        override fun close() {
            // Cancels and dismisses the dialog, then destroys the component; any exception is
            // logged instead of propagating.
            try {
                dialog?.cancel()
                dismiss()
                mWebComponent?.destroySelf()
            } catch (e: Exception) {
                Logger.e(TAG, "web view dialog close exception, message = ${e.message}")
            }
        }

        override fun removeLifeObsever(observer: LifecycleObserver?) = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default, including UNKNOWN_SIZE for both
        // dimensions.
        arguments?.let { bundle ->
            loadUrl = bundle.getString(PARAM_LOAD_URL, "")
            webComponentWidth = bundle.getInt(KEY_WIDTH)
            webComponentHeight = bundle.getInt(KEY_HEIGHT)
            dialogType = bundle.getInt(KEY_DIALOG_TYPE, TYPE_OLD)
            makeWebViewTransparent = bundle.getBoolean(KEY_IS_TRANSPARENT, false)
            mReportFakeUri = bundle.getInt(KEY_FAKE_URI, mReportFakeUri)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 3. 监听器 这个监听器只是用来捕获点击外部区域以及返回键响应,所以这个方法只做这一件事
        activity?.let {
            // The custom dialog needs an activity; otherwise the superclass dialog is used and
            // back or outside touches do not reach notifyCloseWebView.
            return CancelableDialog(it, this)
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        // 1.绑定布局
        rootView = when(dialogType) {
            // The branches match TYPE_OLD, TYPE_NEW and TYPE_HALF; any other value defers to the
            // superclass implementation.
            0->{
                // old style
                LayoutInflater.from(context).inflate(R.layout.gc, container, false)
            }

            1->{
                // new style
                LayoutInflater.from(context).inflate(R.layout.ge, container, false)
            }

            2 -> {
                // half style
                LayoutInflater.from(context).inflate(R.layout.gd, container, false)
            }
            else -> super.onCreateView(inflater, container, savedInstanceState)
        }
        return rootView
    }

    private fun initView() {
        // 2. 绑定webView
        mWebComponent = rootView?.findViewById(R.id.webComponent)
        // Everything below runs only when the inflated layout contains the web component.
        mWebComponent?.let { webView ->
            webView.initWebViewSettings()

            if (!loadUrl.isNullOrBlank())
                webView.loadUrl(loadUrl)

            // client
            webView.addClientCallbackHandlers(UrlRedirectClient(webView))
            webView.setMaxRetryLoadTime(3)

            setupWebComponentPlugins()

            // report statistic info
            webView.setStatisticHandlerParams(mReportFakeUri, false)
            // The page can report its own size; a 0 in either dimension is ignored, otherwise the
            // window is resized and pinned to bottom centre, e.g. 720 and 900 give a 720 by 900
            // window.
            webView.setExtraWebviewSizeListener{ width, height->
                if (width!=0 && height!=0) {
                    updateDialogSize(width, height)
                }
            }

            // background
            webView.setWebBackgroundColor(mBackgroundColor)
            webView.setWebBackgroundRoundCornerRadius(mRoundCornerRadius)

            webView.setActionProxy(actionProxy)

            // Registered only if outside cancellation is allowed when the view is created;
            // changing the flag later neither adds nor removes this listener.
            if (canceledOnTouchOutside) {
                webView.setWebViewLoadStatusListener(object : UrlEventListener(){
                    override fun onStart(url: String?) {
                        isCancelable = true
                    }

                    // A load error makes the fragment non-cancelable, blocking the framework's own
                    // cancellation until a later load starts.
                    override fun onError(url: String?) {
                        isCancelable = false
                    }
                })
            }
        }

        // 3. 初始化 mCloseButton
        mCloseButton = rootView?.findViewById(R.id.ib_close)
        // Holds a View visibility constant; the default 0 is VISIBLE.
        mCloseButton?.visibility = closeButtonVisible
        mCloseButton?.setOnClickListener {
            if (isShowing){
                cancelClickListener?.onClick(it)
                // The statistic is reported only for source 2 and carries mGameType.
                if (from == 2) {
                    NumericStatReport(16, null).apply {
                        gameType= mGameType
                        report()
                    }
                }
                // Passing true bypasses the canceledOnTouchOutside guard, so the button can close
                // the dialog even when outside taps cannot.
                notifyCloseWebView(true)
            }
        }
    }


    internal fun notifyCloseWebView(clickCloseBtn: Boolean = false) {
        // Example: with canceledOnTouchOutside false, a back key (clickCloseBtn false) returns
        // here, while the close button goes on.
        if (!canceledOnTouchOutside && !clickCloseBtn) {
            // not support canceled_on_touch_outside
            // 不支持点击外部取消,并且不是直接点击关闭按钮
            return
        }
        // 如果不能允许调用前端被关闭,那就直接关闭
        if (mWebComponent?.isNeedNotifyBackKey() == true) {
            // A page listening for the back key gets a callback event and the dialog stays open;
            // branches are checked in order, so this wins over the JS close message.
            mWebComponent?.sendCallBackEvent()
        } else if (mWebComponent?.isNeedNotifyWebView("notifyCloseWebView") == true) {
            mWebComponent?.sendJsEvent(WebJsUtils.createAppBaseMessage("notifyCloseWebView", null))
        } else {
            //内部接入方没有实现前端的关闭网页接口,直接关了
            dismiss()
            // Without a page handler the dialog is dismissed and the component destroyed at once.
            mWebComponent?.destroySelf()
        }
    }

    /**
     * Applies the argument sizes to the component's layout params on every resume; if either size
     * is UNKNOWN_SIZE or the component is null, the elvis branch logs an error instead.
     */
    private fun resizeWebComponent() {
        //resize mWebComponent
        mWebComponent?.takeIf { webComponentWidth != UNKNOWN_SIZE && webComponentHeight != UNKNOWN_SIZE }?.let {
            val lp = it.layoutParams
            lp?.width = webComponentWidth
            lp?.height = webComponentHeight
            it.layoutParams = lp
        } ?: Logger.e(TAG, "setWidthAndHeight failed: component view should not be null")
    }

    private fun setupWebComponentPlugins() {

        // The host exposes the web component as the web client and allows going back only while
        // the activity is attached and not finishing.
        val webHost = object : WebHost() {
            override fun getWebClient(): JSNativeShareCardCallback? {
                return mWebComponent
            }

            override fun canGoBack(): Boolean {
                return activity != null && (activity as? FragmentActivity)?.isFinishing != true
            }

            override fun onLoadFinished() {
            }
        }
        mWebComponent?.addFuntionalPlugin(LiteWebPage(webHost))
    }

    private fun updateDialogSize(width: Int, height: Int) {
        // Used for page-reported sizes; this replaces the layout and gravity set in onStart until
        // onStart runs again.
        dialog?.window?.apply {
            setLayout(width, height)
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Order is fixed: framework dismissal, then the onDismiss lambda, then the
        // DismissCallback.
        super.onDismiss(dialog)
        onDismiss?.invoke()
        callback?.onDismissed()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, after initView has created the component.
        if (makeWebViewTransparent) {
            mWebComponent?.makeWebViewTransparent()
        }
        resizeWebComponent()
    }

    override fun onStart() {
        super.onStart()
        // Later settings override earlier ones: full width and wrapped height, bottom gravity for
        // TYPE_HALF, then any custom gravity, then landscape switches to wrapped width and full
        // height.
        dialog?.window?.apply {
            // remove the dialog default background (solve the unregular shape corner problem)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)

            setDimAmount(0.7F)

            if (dialogType == 2) {
                // the half style dialog sits at the bottom
                setGravity(Gravity.BOTTOM)
            }
            if (gravity != 0) {
                setGravity(gravity)
            }
            if (isActivityLandscape()) {
                //adapt the landscape condition
                setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT)
                StatusBarUtils.setImmersiveMode(this)
            }
        }
        // Applied on every start, so a change to canceledOnTouchOutside takes effect the next time
        // the dialog starts.
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun setActivityOnClickCancel(callback: DismissCallback?) {
        this.callback = callback
    }

    fun setCloseButtonVisible(closeButtonVisible: Int) {
        this.closeButtonVisible = closeButtonVisible
    }

    fun setDialogGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setFrom(@DialogSource from: Int) {
        this.from = from
    }

    fun setNumericStatGameType(mGameType: Int) {
        this.mGameType = mGameType
    }

    fun setOnClickCancel(cancelClickListener: View.OnClickListener?) {
        this.cancelClickListener = cancelClickListener
    }

    fun setWebBackgroundColor(mBackgroundColor: Int) {
        this.mBackgroundColor = mBackgroundColor
    }

    fun setWebRoundCornerRadius(mRoundCornerRadius: Int) {
        this.mRoundCornerRadius = mRoundCornerRadius
    }

    /**
     * Subclasses override this to get the landscape layout and immersive mode in onStart.
     */
    open fun isActivityLandscape(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Set through setActivityOnClickCancel but invoked on every dismiss, not only after cancel
     * clicks.
     */
    interface DismissCallback {
        fun onDismissed()
    }

    companion object {

        const val PARAM_LOAD_URL = "param_load_url"
        const val KEY_WIDTH    = "key_width"
        const val KEY_HEIGHT   = "key_height"

        const val KEY_DIALOG_TYPE = "key_dialog_type"

        const val KEY_IS_TRANSPARENT = "key_is_transparent"

        const val KEY_FAKE_URI = "key_fake_uir"


        const val TYPE_OLD = 0
        const val TYPE_NEW = 1
        const val TYPE_HALF = 2

        const val TAG = "WebViewDialog"
        private const val UNKNOWN_SIZE = -99 // 用于计算高宽的时候没传入具体值

        @JvmStatic
        fun newInstance(
            url: String?,
            menuPosiWidth: Int,
            menuPosiHei: Int
        ): WebViewDialog {
            // Sets only the URL and both sizes, so sizes are never UNKNOWN_SIZE here unless passed
            // in; type, transparency and statistic uri keep their defaults.
            val bundle = Bundle().apply {
                putString(PARAM_LOAD_URL, url)
                putInt(KEY_WIDTH, menuPosiWidth)
                putInt(KEY_HEIGHT, menuPosiHei)
            }
            return WebViewDialog().apply {
                arguments = bundle
            }
        }
    }
}
