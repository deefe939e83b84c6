/*
 * A ConstraintLayout that the user drags around inside its parent by rewriting its FrameLayout
 * margins on each touch event. onSizeChanged captures the layout params and the parent and view
 * sizes, and dragging moves nothing until that has run. ACTION_DOWN records the raw touch point,
 * the starting margins and the time. Every event offsets the margins by the distance from that
 * point and clamps them to the parent. A short enough press-to-release also calls
 * ClickListener.onClick.
 */
package com.yy.huanju.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.logging.Logger
import app.logging.ScreenUtils

class MovableView : ConstraintLayout {

    /**
     * Raw screen coordinates of the ACTION_DOWN, so each later event places the view relative to
     * where the press began, not to the previous event.
     */
    private var touchStartX: Int = 0
    private var touchStartY: Int = 0
    private var touchStartTime: Long = 0

    private var parentWidth: Int = 0
    private var parentHeight: Int = 0
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    private var startTopMargin = 0
    private var startMarginStart = 0

    private var tapTimeout = 0
    var drag = true
    var onEventListener: ClickListener? = null
    private var frameLayoutParams: FrameLayout.LayoutParams? = null
    /**
     * Smallest allowed topMargin, set to the status-bar height in the constructor.
     */
    private var minTopMargin: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        ScreenUtils.ensureInit()
        minTopMargin = ScreenUtils.statusBarHeight
        drag = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val layoutParams = layoutParams
        // Params are captured only inside a FrameLayout; otherwise frameLayoutParams stays null,
        // every margin update in onTouchEvent is skipped, and touches are still consumed.
        if (layoutParams is FrameLayout.LayoutParams) {
            frameLayoutParams = layoutParams
            // Sizes are snapshots taken when this view's size changes; a parent resize alone does
            // not refresh them.
            parentWidth = (parent as View).width
            parentHeight = (parent as View).height
            viewWidth = w
            viewHeight = h

            val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
            tapTimeout = ViewConfiguration.getTapTimeout()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With drag off, the touch is not consumed and no click is reported.
        if (!drag) {
            return false
        }

        val action = event.action
        val touchNowX = event.rawX.toInt()
        val touchNowY = event.rawY.toInt()

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                isPressed = true
                //记录按下的时候位置
                touchStartX = touchNowX
                touchStartY = touchNowY

                // Margins at press time, or 0 when no FrameLayout params were captured.
                startTopMargin = frameLayoutParams?.topMargin ?: 0
                startMarginStart = frameLayoutParams?.marginStart ?: 0
                touchStartTime = SystemClock.uptimeMillis()
            }

            else -> {
                isPressed = false
            }
        }

        //计算移动位移
        val deltaX = touchNowX - touchStartX
        val deltaY = touchNowY - touchStartY

        //按着移动
        frameLayoutParams?.run {
            // Example: start margin 40 and rawX going from 300 to 250 gives deltaX -50, so
            // marginStart -10, which the next check clamps to 0.
            marginStart = startMarginStart + deltaX
        }
        if ((frameLayoutParams?.marginStart ?: 0) < 0) { //超过左边界
            frameLayoutParams?.marginStart = 0
        } else if ((frameLayoutParams?.marginStart ?: 0) + viewWidth > parentWidth) { //超过右边界
            // With parentWidth 1080 and viewWidth 200, marginStart is capped at 880 so the right
            // edge stays inside.
            frameLayoutParams?.marginStart = parentWidth - viewWidth
        } else {
            Logger.e("MovableView", "do nothing")
        }

        frameLayoutParams?.apply {
            topMargin = startTopMargin + deltaY
        }
        // 边界保护
        if ((frameLayoutParams?.topMargin ?: 0) < minTopMargin) {
            // The top is clamped to minTopMargin first, and the bottom bound is checked only when
            // the top check passes.
            frameLayoutParams?.topMargin = minTopMargin
        } else if ((frameLayoutParams?.topMargin ?: 0) + viewHeight > parentHeight) { //超过底部边界
            frameLayoutParams?.topMargin = parentHeight - viewHeight
        } else {
            Logger.e("MovableView", "do nothing")
        }

        // Reassigning layoutParams requests a new layout, so the view actually moves; changing the
        // fields alone would not.
        frameLayoutParams?.let { layoutParams = it }
        //按下到抬起的时间不超过两倍 tapTimeout 视为点击
        if (action == MotionEvent.ACTION_UP && SystemClock.uptimeMillis() - touchStartTime <= tapTimeout *
            2
        ) {
            onEventListener?.onClick()
        }

        // Returning true for every event keeps the MOVE and UP events of the gesture coming to
        // this view.
        return true
    }

    interface ClickListener {
        fun onClick()
    }

}
