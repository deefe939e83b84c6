/*
 * Lets the user drag this layout around its parent by rewriting its end and top margins on each
 * touch event, and treats a quick press and release as a click. onSizeChanged must run first,
 * because it caches the layout params, the parent size and its own size that onTouchEvent reads.
 * On release the final margins are saved to session preferences.
 */
package com.yy.huanju.livevideo.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.DensityUtils
import app.media.transfer.ViewLayoutUtils
import app.pref.Preferences

class FoldJaldeVikView : ConstraintLayout {

    /** 是否允许被拖动 */
    var drag : Boolean = true

    private var clickListener : ClickListener? = null

    /**
     * Cached in onSizeChanged only when the params are of the LayoutParams type; while it stays
     * null, every margin step below is skipped.
     */
    private var layoutParams : LayoutParams? = null
    private var minTopMargin : Int = 0 // 离上沿的最小距离
    private var startTopMargin : Int = 0 // 按下时的上边距
    private var startEndMargin : Int = 0
    private var downRawX: Int = 0 // 原始坐标x
    private var downRawY: Int = 0 // 原始坐标y
    private var viewWidth : Int = 0
    private var viewHeight : Int = 0
    private var parentWidth : Int = 0
    private var parentHeight : Int = 0
    private var downTime = 0L
    private var tapTimeout = 0

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val layoutParams = getLayoutParams()
        if (layoutParams !is LayoutParams) {
            return
        }
        this.layoutParams = layoutParams
        // 15 dp is both the smallest top margin a drag can reach and the fallback saved on release
        // when no params are cached.
        minTopMargin = DensityUtils.dpToPx(15)
        parentWidth = (parent as View).width
        parentHeight = (parent as View).height
        viewWidth = w
        viewHeight = h
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        val tapTimeOut = ViewConfiguration.getTapTimeout()
        this.tapTimeout = tapTimeOut
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!drag) return false
        val action = event.action
        val rawX = event.rawX.toInt()
        val rawY = event.rawY.toInt()

        // Every move is measured from the point and margins captured here, so each event sets an
        // absolute offset from the press rather than adding up steps.
        if (action == MotionEvent.ACTION_DOWN) {
            downRawX = rawX
            downRawY = rawY
            startTopMargin = layoutParams?.topMargin ?: 0
            startEndMargin = layoutParams?.let { ViewLayoutUtils.getMarginEnd(it) } ?: 0
            downTime = SystemClock.uptimeMillis()
        }

        // Example: with a start end margin of 100 and the finger moved 30 px right, dX is 30 and
        // the end margin becomes 70, so the view follows the finger.
        val dX = rawX - downRawX
        val dY = rawY - downRawY
        layoutParams?.let {
            ViewLayoutUtils.setMarginEnd(it, startEndMargin - dX)
        }
        // Keeps the end margin within 0..parentWidth - viewWidth; with a parent 1080 wide and a
        // view 200 wide it stays between 0 and 880.
        if ((layoutParams?.let { ViewLayoutUtils.getMarginEnd(it) } ?: 0) < 0) {
            layoutParams?.let { ViewLayoutUtils.setMarginEnd(it, 0) }
        } else if ((layoutParams?.let { ViewLayoutUtils.getMarginEnd(it) } ?: 0) + viewWidth> parentWidth) {
            layoutParams?.let { ViewLayoutUtils.setMarginEnd(it, parentWidth - viewWidth) }
        }
        layoutParams?.topMargin = startTopMargin + dY
        // Same clamp vertically, except the lower bound is minTopMargin, so the view stays at
        // least 15 dp from the top.
        if ((layoutParams?.topMargin ?: 0) < minTopMargin) {
            layoutParams?.topMargin = minTopMargin
        } else if ((layoutParams?.topMargin ?: 0) + viewHeight > parentHeight) {
            layoutParams?.topMargin = (parentHeight - viewHeight)
        }

        layoutParams?.let { setLayoutParams(it) }
        if (action == MotionEvent.ACTION_UP) {
            // A release within twice the tap timeout counts as a click no matter how far the
            // finger moved; with a 100 ms timeout, a 150 ms press clicks.
            if (SystemClock.uptimeMillis() - downTime <= (tapTimeout * 2)) {
                clickListener?.onClick()
            }
            Preferences.sessionPrefs.roomFoldJaldeVikMarginTop.set(layoutParams?.topMargin ?: DensityUtils.dpToPx(15))
            Preferences.sessionPrefs.roomFoldJaldeVikMarginEnd.set(layoutParams?.let { ViewLayoutUtils.getMarginEnd(it) } ?: DensityUtils.dpToPx(15))
        }
        return true
    }

    fun setOnEventListener(eventListener: ClickListener?) {
        this.clickListener = eventListener
    }

    interface ClickListener {
        fun onClick()
    }
}
