/*
 * Reports to an optional listener when this marquee TextView starts or stops scrolling. On each
 * draw it first tries to read the platform TextView's private marquee status by reflection and
 * reports any change at once. Once a reflection step throws, it switches for good to timing: each
 * draw counts as a scroll frame, and a main-looper runnable checks once a second whether the last
 * draw is at least 500 ms old. startMarquee installs the listener and restarts the marquee by
 * toggling selection, while stopMonitoring, detaching and restarting all cancel the pending check.
 */
package com.yy.huanju.widget.textview

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import java.lang.reflect.Field
import kotlin.LazyThreadSafetyMode

class MonitorMarqueeText : HWSafeTextView {
    private var marqueeObject: Any? = null
    private var statusField: Field? = null
    /**
     * Set on the first reflection error and never cleared, so from then on onDraw uses only the
     * timing fallback.
     */
    private var reflectionFailed = false
    private var handler: Handler? = null
    private var scrollingStateListener: OnScrollingStateChangedListener? = null
    /**
     * Starts at -1, but lastReportedState starts at 0, so a first computed state of 0 is never
     * reported; only a change to 2 fires the listener first.
     */
    private var currentState: Byte = -1
    /**
     * Time of the latest draw in fallback mode; -1 means no check is pending, so the next draw
     * schedules one.
     */
    private var lastScrollTimeMillis: Long = -1
    private var lastReportedState: Byte = 0

    // 状态值沿用 TextView 内部 Marquee 的 mStatus：0 为停止，2 为滚动中
    private val monitorRunnable: Runnable by lazy(LazyThreadSafetyMode.NONE) {
        Runnable {
            // Example: last draw at 10 000 ms and check at 10 600 ms gives 600 >= 500, so stopped
            // (0); a draw at 10 300 ms would give 150 and keep it at 2.
            currentState = if (lastScrollTimeMillis != -1L && System.currentTimeMillis() - lastScrollTimeMillis >= 500L) {
                0
            } else {
                2
            }
            scrollingStateListener?.run {
                if (lastReportedState != currentState) {
                    lastReportedState = currentState
                    onStateChanged(currentState)
                }
            }
            // While scrolling, the check reposts itself every second; on stop, resetting the
            // timestamp lets the next draw schedule a new check.
            if (currentState != 0.toByte()) {
                handler?.postDelayed(repeatRunnable, 1000L)
            } else {
                lastScrollTimeMillis = -1L
            }
        }
    }

    /**
     * Returns the same instance as monitorRunnable, so removeCallbacks(monitorRunnable) also
     * cancels reposted checks.
     */
    private val repeatRunnable: Runnable
        get() = monitorRunnable

    /**
     * Caches the status field after the first successful lookup; while mMarquee is still null it
     * returns 0 and looks again on the next call, and a non-Byte value also reads as 0.
     */
    private fun getState(): Byte = try {
        if (statusField == null) {
            val declaredField = TextView::class.java.getDeclaredField("mMarquee")
            declaredField.isAccessible = true
            marqueeObject = declaredField.get(this)
            if (marqueeObject != null) {
                statusField = marqueeObject!!.javaClass.getDeclaredField("mStatus")
                statusField?.isAccessible = true
            }
        }
        (statusField?.get(marqueeObject) as? Byte) ?: 0
    } catch (e: Exception) {
        reflectionFailed = true
        0
    }

    private infix fun setOnScrollingStateChangedListener(listener: OnScrollingStateChangedListener?) {
        scrollingStateListener = listener
    }

    fun startMarquee(repeat: Boolean, listener: OnScrollingStateChangedListener?) {
        handler?.removeCallbacks(monitorRunnable)
        lastScrollTimeMillis = -1L

        setOnScrollingStateChangedListener(listener)
        // -1 repeats forever, 1 scrolls once.
        marqueeRepeatLimit = if (repeat) -1 else 1
        // Deselecting first stops any running marquee, so the final isSelected = true starts it
        // again from the beginning.
        if (isSelected) {
            isSelected = false
        }
        if (ellipsize !== TextUtils.TruncateAt.MARQUEE) {
            ellipsize = TextUtils.TruncateAt.MARQUEE
        }
        isSelected = true
    }

    fun stopMonitoring() {
        handler?.removeCallbacks(monitorRunnable)
        scrollingStateListener = null
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (!isInEditMode) {
            textDirection = TEXT_DIRECTION_LTR
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        if (!isInEditMode) {
            textDirection = TEXT_DIRECTION_LTR
        }
    }

    /**
     * Clearing the timestamp means the first draw after reattaching schedules a new check.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler?.removeCallbacks(monitorRunnable)
        lastScrollTimeMillis = -1L
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!reflectionFailed) {
            currentState = getState()
            scrollingStateListener?.run {
                if (lastReportedState != currentState) {
                    lastReportedState = currentState
                    onStateChanged(currentState)
                }
            }
        } else {
            // Only the first draw after a reset posts the check; later draws just refresh the
            // timestamp that the check compares against.
            if (lastScrollTimeMillis == -1L) {
                if (handler == null) {
                    handler = Handler(Looper.getMainLooper())
                }
                handler?.postDelayed(monitorRunnable, 1000L)
            }
            lastScrollTimeMillis = System.currentTimeMillis()
        }
    }

    interface OnScrollingStateChangedListener {
        fun onStateChanged(state: Byte)
    }
}
