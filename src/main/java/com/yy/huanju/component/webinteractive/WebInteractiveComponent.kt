/*
 * Shows a full-screen web layer over the chat room. showFullWebView picks the lite or main layout
 * by whether the url is whitelisted, inflates it into a dynamic layer, wires up the web component
 * with this class as its action proxy, and loads the url. Server broadcast pushes are registered
 * in onViewCreated and unregistered in onDestroy, and they are forwarded into the open page. Back
 * press and the close button both go through notifyCloseEvent, which lets the page handle closing
 * when it asks to and otherwise tears the layer down. closeView clears the view fields so the next
 * show rebuilds them.
 */
package com.yy.huanju.component.webinteractive

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import app.AppUtils
import app.chatroom.callback.PositionHolder
import q.y.a.t1.roomactivity.view.RoomActivityView
import q.y.a.t1.webview.FullWebView
import app.media.transfer.DynamicLayersHelper
import app.media.transfer.WebJsUtils
import app.webview.client.JSNativeShareCardCallback
import app.webview.client.WebActionProxy
import app.webview.bridge.WebHost
import app.webview.lite.LiteWebPage
import app.webview.main.MainWebPage
import app.proto.pcs.BroadcastWebMsg
import sg.bigo.hello.room.impl.utils.PushUICallBack
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent
import com.yy.huanju.commonModel.bbst.ChatRoomNotifyLet
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.component.bus.ComponentBusEvent
import com.yy.huanju.webcomponent.WebComponent
import com.yy.huanju.webcomponent.WebWhiteListHelper
import com.yy.huanju.webcomponent.light.LightWebComponent
import dora.voice.changer.R
import app.core.AppState
import service.component.ComponentHost
import service.component.registry.ComponentRegistry
import service.component.registry.Lookup

class WebInteractiveComponent constructor(
    help: ComponentHost<*>,
    positionHolder: PositionHolder?,
    dynamicLayersHelper: DynamicLayersHelper.DynamicLayersHolder
) : ChatRoomFragmentComponent(help, positionHolder), FullWebView, WebActionProxy {

    /**
     * 是否是轻量版全屏webview
     */
    private var isEmu = false

    /**
     * Owns the layer with id full_interactive_component that initViewIfNeed adds and closeView
     * removes.
     */
    private var mDynamicLayersHelper: DynamicLayersHelper = dynamicLayersHelper.dynamicLayersHelper

    private var mUrl: String? = null
    private var mWebComponent: JSNativeShareCardCallback? = null
    private var mIvClose: View? = null

    /**
     * Room activity views are told the url before it is cleared. Nulling the fields afterwards
     * makes initViewIfNeed inflate fresh views on the next show.
     */
    private fun closeView() {
        AppUtils.applyToComponent(mManager, RoomActivityView::class.java) { roomView ->
            roomView.notifyInteractiveComponentClosed(mUrl)
        }
        mDynamicLayersHelper.removeLayerById(R.id.full_interactive_component)
        mWebComponent?.destroySelf()
        mUrl = null
        mIvClose = null
        mWebComponent = null
    }

    @SuppressLint("InflateParams")
    private fun initViewIfNeed() {
        // While the layer is open, the views are reused, so the lite or main choice made at first
        // inflation holds until closeView runs.
        if (mIvClose != null && mWebComponent != null) {
            return
        }

        val view: View = if (isEmu) {
            LayoutInflater.from(mActivityServiceWrapper.context)
                .inflate(R.layout.sk, null, false)
        } else {
            LayoutInflater.from(mActivityServiceWrapper.context)
                .inflate(R.layout.sl, null, false)
        }
        // -1 is MATCH_PARENT on both axes, so the layer fills its container.
        val lp = ViewGroup.LayoutParams(-1, -1)
        view.layoutParams = lp
        // A click listener makes the root clickable, so taps on empty parts of the overlay are
        // consumed instead of reaching views underneath.
        view.setOnClickListener {
            // no op
        }

        mIvClose = view.findViewById(R.id.iv_close)
        mIvClose?.setOnClickListener {
            notifyCloseEvent()
        }

        // Both branches look up the same id; the layout inflated above decides which component
        // class comes back.
        mWebComponent = if (isEmu) {
            view.findViewById(R.id.web_component)
        } else {
            view.findViewById(R.id.web_component)
        }

        mWebComponent?.let {
            this.initWebComponent(it)
        }

        mDynamicLayersHelper.addLayer(view, R.id.full_interactive_component, true)
    }

    private fun initWebComponent(webComponent: JSNativeShareCardCallback) {
        webComponent.initWebViewSettings()
        webComponent.setMaxRetryLoadTime(3)
        val webHost = WebViewHostAdapter(webComponent)
        // Registering this class as the action proxy routes the page's proxy calls, such as close
        // and host-activity queries, to the overrides below.
        webComponent.setActionProxy(this)
        webComponent.makeWebViewTransparent()

        // The page plugin follows the same isEmu choice as the inflated layout.
        if (isEmu) {
            webComponent.addFuntionalPlugin(LiteWebPage(webHost))
        } else {
            webComponent.addFuntionalPlugin(MainWebPage(webHost))
        }
        webComponent.setStatisticHandlerParams(787732, false, null)
    }

    /**
     * Returns false only when no web layer exists, so back handling falls through. Otherwise it
     * returns true even when the page is only notified. In that case the layer stays open unless
     * the page later triggers close through the proxy. The back-key callback takes precedence over
     * the notifyCloseWebView JS event.
     */
    private fun notifyCloseEvent(): Boolean {
        if (mWebComponent == null) {
            return false
        }
        if (mWebComponent?.isNeedNotifyBackKey() == true) {
            mWebComponent?.sendCallBackEvent()
        } else if (mWebComponent?.isNeedNotifyWebView("notifyCloseWebView") == true) {
            mWebComponent?.sendJsEvent(
                WebJsUtils.createAppBaseMessage(
                    "notifyCloseWebView",
                    null
                )
            )
        } else {
            closeView()
        }
        return true
    }

    override fun close() {
        closeView()
    }

    override fun dismissProcessProgress() {
    }

    override fun setMessageAndShowProgress(msg: String?) {
    }

    override fun getHostActivity(): Activity? {
        return AppState.getTopActivity()
    }

    /**
     * 处理服务器穿透数据通知
     */
    fun handleServerPenetrateDataNotify(msgType: Int, data: Map<String, String>) {
        // Does nothing while no page is open; the current url goes along with the pushed data.
        mWebComponent?.sendServerPenetrateDataEvent(mUrl, msgType, data)
    }

    override fun isHostActivityValid(): Boolean {
        // Only a BaseActivity on top counts; any other activity type, or none, yields false.
        val activity = AppState.getTopActivity() as? BaseActivity<*>
        return activity != null && !activity.isFinishedOrFinishing
    }

    override fun onBackPressed(): Boolean {
        return notifyCloseEvent()
    }

    override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
        super.onDestroy(owner)
        // Pairs with the registration in onViewCreated, so pushes stop reaching a destroyed
        // component.
        ChatRoomNotifyLet.getInstance().unregisterCallback(mBroadcastWebPushHandler)
    }

    override fun onEvent(event: ComponentBusEvent, args: SparseArray<Any>?) {

    }

    override fun getEvents(): Array<ComponentBusEvent> {
        return emptyArray()
    }

    /**
     * Forwards each broadcast's type and info map into the page on the UI thread.
     */
    private val mBroadcastWebPushHandler = object : PushUICallBack<BroadcastWebMsg>() {
        override fun onPushOnUIThread(res: BroadcastWebMsg) {
            handleServerPenetrateDataNotify(
                res.msgType,
                res.msgInfos
            )
        }
    }

    override fun onCreateView() {
    }

    override fun onViewCreated() {
        ChatRoomNotifyLet.getInstance().registerCallback(mBroadcastWebPushHandler)
    }

    override fun registerComponent(manager: Lookup) {
        (manager as ComponentRegistry).register(FullWebView::class.java, this)
    }

    override fun showFullWebView(url: String) {
        Log.i(TAG, "on show full web view called, url = $url")
        // Recomputed on every call, but it only takes effect when initViewIfNeed actually
        // inflates.
        isEmu = WebWhiteListHelper.isInWhiteList(url)
        initViewIfNeed()
        mUrl = url
        mWebComponent?.let {
            // Only these two component classes get loadUrl; any other implementation loads
            // nothing.
            if (it is WebComponent) {
                it.loadUrl(mUrl)
            } else if (it is LightWebComponent) {
                it.loadUrl(mUrl)
            }
        }
    }

    override fun unregisterComponent(manager: Lookup) {
        (manager as ComponentRegistry).unregister(FullWebView::class.java)
    }

    override fun removeLifeObsever(lifeObserver: LifecycleObserver): Boolean {
        return false
    }

    class WebViewHostAdapter(private val webComponent: JSNativeShareCardCallback) :
        WebHost() {

        override fun getWebClient(): JSNativeShareCardCallback {
            return webComponent
        }

        override fun onLoadFinished() {
        }

        override fun canGoBack(): Boolean {
            // Going back is allowed only while a top activity exists and is not finishing.
            val activity = AppState.getTopActivity() ?: return false
            return !activity.isFinishing
        }
    }

    companion object {
        private const val TAG = "WebInteractiveComponent"
    }
}
