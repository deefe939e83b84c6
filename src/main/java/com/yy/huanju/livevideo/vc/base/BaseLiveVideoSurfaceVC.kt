/*
 * Base view component that sets up the live video surface and the tool bar's timed hiding, and
 * ties both to the lifecycle. onCreate connects the surface controller to the bound GL view and
 * lets the subclass build its views. It then starts the hide timer and registers on the event
 * center, and onDestroy cancels the timer and unregisters. Pause and resume are passed on to the
 * attached surface, and the video SDK is marked as in the background or foreground.
 */
package com.yy.huanju.livevideo.vc.base

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.LiveVideoSeatsBinding
import q.y.a.k3.surface.LiveSurfaceController
import app.room.session.RoomSessionManager
import app.player.hls.SdkServiceImpl
import com.yy.huanju.commonView.BaseActivity
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import app.core.MainThreadHandler as MainHandler

/**
 * 直播视频画面相关 ViewComponent 父类，实现通用逻辑
 *
 */
abstract class BaseLiveVideoSurfaceVC(lifecycleOwner: LifecycleOwner, val binding: LiveVideoSeatsBinding) : BaseLiveVideoViewComponent(lifecycleOwner) {

    companion object {

        /**
         * 工具栏自动消失时间
         */
        const val AUTO_DISMISS_TOOLS_BAR_INTERVAL = 10 * 1000L
    }

    private var mLiveSurface = LiveSurfaceController()



    /**
     * Kept as one field so the same instance can be posted to the main handler and later removed
     * from it.
     */
    var autoHideToolsRunnable = Runnable { autoHideTools() }

    /**
     * 切换工具栏显示隐藏
     */

    abstract fun toggleToolsVisibility()

    /**
     * 尝试自动隐藏工具栏
     */
    abstract fun autoHideTools()

    /**
     * 自动隐藏工具栏与点击屏幕显示工具栏事件监听
     */

    @SuppressLint("ClickableViewAccessibility")
    private fun initToolsAutoHideEvent() {
        MainHandler.handler.postDelayed(autoHideToolsRunnable, AUTO_DISMISS_TOOLS_BAR_INTERVAL)
        // Only ACTION_DOWN cancels the pending hide and toggles the tool bar. Returning false
        // leaves the touch unconsumed, so the root view's own touch handling still runs.
        binding.rootView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                MainHandler.handler.removeCallbacks(autoHideToolsRunnable)
                toggleToolsVisibility()
            }
            false
        }
    }

    abstract fun initView()

    override fun onCreate() {
        super.onCreate()
        mLiveSurface.apply {
            container = binding.rootView
            surfaceView = binding.glSurfaceView
            viewIndex = binding.rootView.indexOfChild(binding.glSurfaceView)
            surfaceView?.setZOrderMediaOverlay(true)
        }
        if (activity is BaseActivity<*>) {
            mLiveSurface.setUIInPhoneGameMode(activity as BaseActivity<*>)
            mLiveSurface.attachView(activity as BaseActivity<*>)
        }
        // The surface controller is configured before initView, and the hide timer and touch
        // listener are set up after it.
        initView()
        initToolsAutoHideEvent()
        addObserver(this@BaseLiveVideoSurfaceVC)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 移除自动隐藏工具栏任务
        MainHandler.handler.removeCallbacks(autoHideToolsRunnable)
        removeObserver(this@BaseLiveVideoSurfaceVC)
    }

    override fun onPause() {
        super.onPause()
        if (mLiveSurface.surfaceAttached) {
            try {
                mLiveSurface.surfaceView!!.onPause()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        (RoomSessionManager.getInstance().getRoomMediaDevice() as SdkServiceImpl).videoSdk.setBackground(true)
    }

    override fun onResume() {
        super.onResume()
        // The surface is attached again on every resume, not only in onCreate, before the attached
        // check below.
        if (activity is BaseActivity<*>) {
            mLiveSurface.attachView(activity as BaseActivity<*>)
        }
        if (mLiveSurface.surfaceAttached) {
            try {
                mLiveSurface.surfaceView!!.onResume()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        (RoomSessionManager.getInstance().getRoomMediaDevice() as SdkServiceImpl).videoSdk.setBackground(false)
    }
}
