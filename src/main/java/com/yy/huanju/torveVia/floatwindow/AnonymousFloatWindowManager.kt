/*
 * Keeps one shared manager that binds the anonymous-room float window service and adds or removes
 * small and big overlay views through the system WindowManager. bindFloatWindowService starts the
 * connection. onServiceConnected then stores the binder and reads the float_window preference.
 * Either a disconnect or removeWindowView tears down both views. showSmallWindow builds the small
 * view from an inflated layout and creates smallLayoutParams only once, reusing them on later
 * calls. Views, params and the show flag are exposed as public fields.
 */
package com.yy.huanju.torveVia.floatwindow

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.ImageView

import app.AppUtils
import app.anonymous.floatwindow.SmallViewContactListener
import app.avatarbox.loader.ContactCache
import app.emotion.util.ChatUtil
import app.logging.Logger
import app.media.transfer.StatusBarUtils
import app.callbacks.RennoRexUtils
import app.core.AppState

import com.draravik.torveVia.floatwindow.AnonymousFloatWindowService
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.widget.CircledRippleImageView

import dora.voice.changer.R

/**
 * 管理系统级悬浮窗service的manager
 */
open class AnonymousFloatWindowManager private constructor() {

    /**
     * The same connection object must be passed to both bindService and unbindService.
     */
    private val serviceConnection: ServiceConnection
    private var serviceBinder: AnonymousFloatWindowService.LocalBinder? = null
    /**
     * Defaults to true and is overwritten from the "float_window" preference once the service
     * connects.
     */
    @JvmField var showFloatWindow: Boolean = true
    @JvmField var smallView: AnonymousFloatRoomSmallView? = null  //小浮窗图标
    @JvmField var smallLayoutParams: LayoutParams? = null //定义浮动窗口布局参数
    @JvmField var bigView: AnonymousFloatRoomBigView? = null
    @JvmField var bigLayoutParams: LayoutParams? = null
    private var windowManager: WindowManager? = null //定义浮动窗口管理器

    companion object {

        /**
         * SYNCHRONIZED lazy creation yields a single instance even when first accessed from
         * several threads.
         */
        private val sInstance: Lazy<AnonymousFloatWindowManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AnonymousFloatWindowManager() }

        @JvmStatic
        val instance: AnonymousFloatWindowManager by sInstance
    }

    init {
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // Only a LocalBinder is stored; any other binder leaves serviceBinder and
                // showFloatWindow unchanged.
                if (service is AnonymousFloatWindowService.LocalBinder) {
                    serviceBinder = service
                    val pref = AppUtils.getSharedPreferences(context2, "setting_pref", Context.MODE_MULTI_PROCESS)
                    showFloatWindow = pref.getBoolean("float_window", true)
                }
            }

            // Runs when the connection is lost unexpectedly, so both overlays are removed here as
            // well as in removeWindowView.
            override fun onServiceDisconnected(name: ComponentName) {
                serviceBinder = null
                removeSmallWindow()
                removeBigWindow()
            }
        }
    }

    /**
     * Looked up from AppState on every access rather than cached.
     */
    val context2: Context
        get() = AppState.getContext()

    /**
     * 定义浮动窗口小图标
     */
    fun showSmallWindow() {

        // Removing first keeps a single small view attached; otherwise the old view would stay on
        // screen with no reference left to remove it.
        if (smallView != null) {
            removeSmallWindow()
        }

        // Falls back to 0 when no window manager is available, which would put x at minus the view
        // width.
        val screenWidth = getWindowManager()?.defaultDisplay?.width ?: 0
        val screenHeight = getWindowManager()?.defaultDisplay?.height ?: 0

        val view = AnonymousFloatRoomSmallView(context2)
        view.windowManager = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        view.screenWidth = view.windowManager.defaultDisplay.width
        view.screenHeight = view.windowManager.defaultDisplay.height
        // Landscape gives 2 and portrait or square gives 1, e.g. 1920x1080 gives 2.
        view.displayMode = if (view.screenWidth > view.screenHeight) 2 else 1
        view.statusBarHeight = StatusBarUtils.getStatusBarHeight(view.context)
        LayoutInflater.from(view.context).inflate(R.layout.h1, view)

        val layout = view.findViewById<View>(R.id.small_window_layout)
        // The window size comes from the inflated small_window_layout's own layout params.
        view.viewWidth = layout.layoutParams.width
        view.viewHeight = layout.layoutParams.height
        view.avatar = layout.findViewById<HelloAvatar>(R.id.avatar_ow)
        view.rippleAvatar = layout.findViewById<CircledRippleImageView>(R.id.avatar_ow_ripple)
        view.micAvatar = layout.findViewById<View>(R.id.mic_avater) as ImageView
        if (view.avatar != null) {
            // Fetches the current uid's info with a listener that holds the new view.
            ContactCache.getInstance().fetchUserInfo(RennoRexUtils.getUid(), 0, false, SmallViewContactListener(view))
        }
        view.updateState()
        smallView = view
        // Params are built only on the first show; later calls reuse them, so size and position
        // are not recomputed.
        if (smallLayoutParams == null) {
            smallLayoutParams = LayoutParams()
            setWindowType(smallLayoutParams!!, context2)
            smallLayoutParams?.format = PixelFormat.RGBA_8888
            //设置浮动窗口不获取焦点
            smallLayoutParams?.flags = (LayoutParams.FLAG_NOT_FOCUSABLE
                    or LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            smallLayoutParams?.gravity = Gravity.START or Gravity.TOP
            val small = smallView
            if (small != null) {
                //设置悬浮窗口长宽数据
                smallLayoutParams?.width = small.viewWidth
                smallLayoutParams?.height = small.viewHeight
                // Places the view at the right edge and mid-height, e.g. a 1080x1920 screen and a
                // 150-wide view give x=930, y=960.
                smallLayoutParams?.x = screenWidth - small.viewWidth
                smallLayoutParams?.y = screenHeight / 2
            }
        }

        if (smallView != null) {
            // The view receives the same params object that is later passed to addView.
            smallView?.setParams(smallLayoutParams!!)
        }

        // An addView failure is only logged; smallView stays assigned even though it is not
        // attached.
        try {
            getWindowManager()?.addView(smallView, smallLayoutParams)
        } catch (ex: Exception) {
            Logger.e("AnonymousFloatWindowManager", " Exception : ", ex)
        }
    }

    /**
     * 进入匿名房间时绑定悬浮窗service
     */
    fun bindFloatWindowService() {
        try {
            // BIND_AUTO_CREATE creates the service if needed; the connection callbacks arrive
            // later, not during this call.
            context2.bindService(Intent(context2, AnonymousFloatWindowService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        } catch (ex: Exception) {
            Logger.e("AnonymousFloatWindowManager", "bindFloatWindowService exception", ex)
        }
    }

    /**
     * 退出匿名房间时移除悬浮窗并解绑service
     */
    fun removeWindowView() {
        // Views are removed before unbinding, because an explicit unbind does not trigger
        // onServiceDisconnected.
        removeSmallWindow()
        removeBigWindow()
        serviceBinder = null
        try {
            context2.unbindService(serviceConnection)
        } catch (ex: Exception) {
            Logger.e("AnonymousFloatWindowManager", "unbindService exception", ex)
        }
    }

    fun getWindowManager(): WindowManager? {
        // Looked up once and cached for later calls.
        if (windowManager == null) {
            windowManager = context2.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        return windowManager
    }

    /**
     * The params are also cleared, so the next big view must supply new ones.
     */
    fun removeBigWindow() {
        try {
            if (bigView != null) {
                getWindowManager()?.removeView(bigView)
                bigView = null
                bigLayoutParams = null
            }
        } catch (ex: Exception) {
            // If removeView throws, the view is hidden and dropped anyway, so the fields still end
            // up null.
            if (bigView != null) {
                bigView?.visibility = View.GONE
                bigView = null
                bigLayoutParams = null
            }

            Logger.e("AnonymousFloatWindowManager", " removeBigWindow exception : ", ex)
        }
    }

    fun removeSmallWindow() {

        try {
            if (smallView != null) {
                getWindowManager()?.removeView(smallView) //移除小浮窗
                smallView = null
            }
        } catch (ex: Exception) {
            if (smallView != null) {
                smallView?.visibility = View.GONE
                smallView = null
            }

            Logger.e("AnonymousFloatWindowManager", "removeSmallWindow exception", ex)
        }
    }

    /**
     * Picks the window type. API 26+ always uses APPLICATION_OVERLAY. Below that, TYPE_PHONE is
     * used when the guide status is 1 or float permission is granted. Without permission, API
     * below 24 uses TYPE_TOAST and API 24–25 uses TYPE_PHONE.
     */
    fun setWindowType(wmParams: LayoutParams, context: Context) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            if (SharePrefManager.getFloatWindowGuideStatus(context) == 1) {
                wmParams.type = LayoutParams.TYPE_PHONE
            } else {
                var hasFloat = ChatUtil.checkFloatPermission(context)
                if (hasFloat) {
                    wmParams.type = LayoutParams.TYPE_PHONE
                } else {
                    // For example, API 23 without float permission gets TYPE_TOAST.
                    if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        //sdk 低于24
                        wmParams.type = LayoutParams.TYPE_TOAST
                    } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        wmParams.type = LayoutParams.TYPE_PHONE
                    }
                }
            }
        }
    }
}
