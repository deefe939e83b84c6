package com.yy.huanju.widget.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout

/**
 * Vertical layout whose first child (the header) scrolls away before the scrollable view held by
 * [helper] scrolls, and comes back once that view is at its top again.
 */
class ScrollableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnScrollListener {
        fun onScroll(view: View, currentY: Int, maxY: Int)
    }

    /** Holds the inner scrollable view; the header only comes back while it is at its top. */
    class ScrollableHelper {
        var scrollableView: View? = null

        fun isTop(): Boolean = scrollableView?.canScrollVertically(-1) != true
    }

    val helper = ScrollableHelper()
    private var onScrollListener: OnScrollListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var lastY = 0f
    private var maxY = 0

    init {
        orientation = VERTICAL
    }

    fun setOnScrollListener(listener: OnScrollListener?) {
        onScrollListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val header = getChildAt(0)
        if (header != null) {
            measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.UNSPECIFIED, 0)
            maxY = header.measuredHeight
            // The content below gets the full height, so it fills the layout once the header is gone.
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY)
            )
            setMeasuredDimension(measuredWidth, MeasureSpec.getSize(heightMeasureSpec))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                lastY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                if (Math.abs(dy) > touchSlop) {
                    // Up moves are taken while the header is still visible; down moves only once
                    // the inner view is back at its top and the header is not fully shown.
                    if ((dy < 0 && scrollY < maxY) || (dy > 0 && scrollY > 0 && helper.isTop())) {
                        lastY = ev.y
                        return true
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            scrollBy(0, (lastY - event.y).toInt())
            lastY = event.y
        }
        return true
    }

    override fun scrollTo(x: Int, y: Int) {
        val target = y.coerceIn(0, maxY)
        if (target != scrollY) {
            super.scrollTo(x, target)
            onScrollListener?.onScroll(this, target, maxY)
        }
    }
}
