package com.yy.huanju.graymode

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.lifecycle.dispose.Disposable
import app.crash.core.MiscUtils.collectWhenStarted
import app.pref.Preferences
import sg.bigo.arch.disposables.RunnableDisposable

object GrayModeManager {

    /** The manager itself, for Java callers that reach it as GrayModeManager.instance. */
    @JvmField
    val instance: GrayModeManager = this

    /**
     * The preference is read once, when the object is first loaded. SettingsApplier pushes a new
     * server value into it.
     */
    @JvmField
    val grayModeState = MutableStateFlow(Preferences.getLaunchPref().isGrayModeEnabled.get())

    /**
     * 响应式的灰色模式状态流
     */
    val grayModeFlow: StateFlow<Boolean> = grayModeState.asStateFlow()

    /**
     * 获取当前灰色模式状态（同步方法）
     */
    @JvmStatic
    fun isGrayMode(): Boolean = grayModeFlow.value

    /**
     * The lazy init takes no lock, so the first access must not race between threads.
     */
    private val grayPaint: Paint by lazy(LazyThreadSafetyMode.NONE) {
        val paint = Paint()
        val colorMatrix = ColorMatrix()
        // A saturation of 0 turns every colour into its grey equivalent.
        colorMatrix.setSaturation(0f)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        paint
    }

    /**
     * 响应式绑定View与灰色模式状态
     * @param view 目标View
     * @param lifecycleOwner 生命周期所有者
     * @return Disposable用于解绑
     */
    @JvmStatic
    fun observeGrayModeStatus(view: View?, lifecycleOwner: LifecycleOwner): Disposable? {
        // A null view gets no binding and returns null, so callers must handle a null Disposable.
        if (view == null) return null

        // This runs only while the owner is at least started. Because a StateFlow replays its
        // current value, the view is coloured as soon as collection starts.
        val job = grayModeFlow.collectWhenStarted(lifecycleOwner) { isGray ->
            setViewGray(view, isGray)
        }
        return RunnableDisposable { job.cancel() }
    }

    /**
     * 响应式观察灰色模式状态（包括初始值）
     * @param lifecycleOwner 生命周期所有者
     * @param action 状态变化时的回调
     * @return Disposable用于解绑
     */
    @JvmStatic
    fun observeGrayModeStatus(
        lifecycleOwner: LifecycleOwner,
        action: (Boolean) -> Unit
    ): Disposable {
        val job = grayModeFlow.collectWhenStarted(lifecycleOwner) { isGray ->
            action(isGray)
        }
        return RunnableDisposable { job.cancel() }
    }

    /**
     * 根据灰色模式状态设置单个View的图层类型
     */
    @JvmStatic
    fun setViewGray(view: View?, isGray: Boolean) {
        if (view == null) return

        if (isGray) {
            // The layer paint's colour filter is applied to the whole view, children included,
            // when the layer is composited.
            view.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint)
        } else {
            // Dropping the layer also drops the grey paint.
            view.setLayerType(View.LAYER_TYPE_NONE, null)
        }
    }

    /**
     * 批量设置View的灰色模式
     */
    @JvmStatic
    fun List<View>.setViewsGray(isGray: Boolean) {
        forEach { setViewGray(it, isGray) }
    }
}
