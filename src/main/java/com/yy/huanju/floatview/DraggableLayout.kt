/*
 * A FrameLayout that follows the finger inside its parent by setting x and y from touch deltas,
 * then snaps to an edge on release or cancel according to autoAsideMode. Bounds come from minX,
 * maxX, minY and maxY when they are set, and otherwise from the margins together with the parent's
 * size and the view's own size. On down it records the start position and the raw touch point. On
 * move it tracks the largest offset from that point so that up can tell a tap, which clicks, from
 * a drag. In long-press mode moves take effect only while dragging is true, and going past the
 * touch slop cancels the pending long-press runnable.
 */
package com.yy.huanju.floatview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import q.y.a.floatview.LayoutPositioner
import q.y.a.floatview.PressAnimator
import com.yy.huanju.R
import kotlin.math.abs
import kotlin.math.max
import app.crash.core.MiscUtils

/**
 * 一个可以用于 [com.yy.huanju.floatview] 模块中的悬浮窗 View。
 */
@Suppress("MemberVisibilityCanBePrivate")
open class DraggableLayout
@JvmOverloads
constructor(
    context: Context, attributeSet: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * 长按可拖拽模式
     */
    open var longPressDragMode = false

    /**
     * 设定悬浮窗 View 到其父容器 Top 和 Bottom 边界的安全距离，单位为像素。
     * 拖拽时不会超过这个距离。
     */
    open var dragMarginToTop = 0
    open var dragMarginToBottom = 0

    /**
     * 设定悬浮窗 View 到其父容器 Left 和 Right 边界的安全距离，单位为像素。
     * 拖拽时不会超过这个距离。
     */
    open var dragMarginToLeft = 0
    open var dragMarginToRight = 0

    /**
     * 主动设定悬浮窗 View 的拖拽坐标范围，单位为像素。
     * null 表示不额外设定限制，则拖拽范围为 [dragMarginToLeft] 到父容器宽度减自身宽度减 [dragMarginToRight]，
     * 以及 [dragMarginToTop] 到父容器高度减自身高度减 [dragMarginToBottom]。
     */
    open var minX: Float? = null
    open var maxX: Float? = null
    open var minY: Float? = null
    open var maxY: Float? = null

    /**
     * 设定悬浮窗 View 在触摸结束后吸附边缘的模式
     */
    open var autoAsideMode = AutoAsideMode.NOT_AUTO_ASIDE

    init {
        // Attributes are read by styleable index; a bound attribute that is absent leaves its
        // field null, so the bound is derived from the margins.
        context.obtainStyledAttributes(attributeSet, R.styleable.DraggableLayout).apply {
            longPressDragMode = getBoolean(5, false)

            dragMarginToTop = getDimensionPixelSize(4, 0)
            dragMarginToBottom = getDimensionPixelSize(1, 0)
            dragMarginToLeft = getDimensionPixelSize(2, 0)
            dragMarginToRight = getDimensionPixelSize(3, 0)

            if (hasValue(8)) {
                minX = getDimension(8, 0f)
            }
            if (hasValue(6)) {
                maxX = getDimension(6, 0f)
            }
            if (hasValue(9)) {
                minY = getDimension(9, 0f)
            }
            if (hasValue(7)) {
                maxY = getDimension(7, 0f)
            }

            val ordinal = getInt(0, 0)
            // An ordinal outside the enum, such as 7 with seven modes, keeps NOT_AUTO_ASIDE.
            if (ordinal >= 0 && ordinal < AutoAsideMode.values().size) {
                autoAsideMode = AutoAsideMode.values()[ordinal]
            }
            // Must come after the last read, because recycle releases the TypedArray.
            recycle()
        }
    }

    /**
     * 悬浮窗 View 的自动吸附边缘模式，即是否在停止拖拽时对悬浮窗 View 进行边缘吸附。
     */
    enum class AutoAsideMode {
        NOT_AUTO_ASIDE,
        AUTO_ASIDE_LEFT,
        AUTO_ASIDE_RIGHT,
        AUTO_ASIDE_HORIZONTAL_NEAREST,
        AUTO_ASIDE_TOP,
        AUTO_ASIDE_BOTTOM,
        AUTO_ASIDE_VERTICAL_NEAREST
    }

    // Needs the view to be attached to a View parent.
    fun getParentWidth() = (parent as View).width.toFloat()
    fun getParentHeight() = (parent as View).height.toFloat()

    private fun getActualMinX() = minX ?: dragMarginToLeft.toFloat()
    // Example: a parent 1080 wide, a view 200 wide and a right margin of 20 give a max x of 860.
    private fun getActualMaxX() = maxX ?: getParentWidth() - width - dragMarginToRight
    private fun getActualMinY() = minY ?: dragMarginToTop.toFloat()
    private fun getActualMaxY() = maxY ?: getParentHeight() - height - dragMarginToBottom

    // 长按可拖拽模式长按后状态
    var dragging = false

    // Posted on down in long-press mode and removed by resetPressState.
    private val longPressRunnable: Runnable = PressAnimator(this@DraggableLayout)

    // View down 时在父容器中的坐标
    private var downX = 0f
    private var downY = 0f

    // View down 时当前点触的全局坐标
    private var touchRawX = 0f
    private var touchRawY = 0f

    // 从 down 到 move/up 过程中的 dX/dY 绝对值最大值
    private var maxMoveX = 0f
    private var maxMoveY = 0f

    companion object {
        // 长按可拖拽模式由长按状态转换为可拖拽状态的时间间隔
        private val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()

        // 不超过 [touchSlop] 的位置移动会被视为轻点
        private val touchSlop = ViewConfiguration.get(MiscUtils.getAppContext()).scaledTouchSlop
    }

    // Called on move past the slop, on up, on cancel and on detach.
    fun resetPressState() {
        isPressed = false
        removeCallbacks(longPressRunnable)
    }

    // Snaps along one axis only. The nearest modes compare the view's centre with the parent's
    // centre, and a tie goes to the max side. Example: parent 1080 wide, view 200 wide at x 400,
    // so the centre 500 is below 540 and x becomes the min.
    fun applyAutoAside() {
        when (autoAsideMode) {
            AutoAsideMode.AUTO_ASIDE_LEFT -> x = getActualMinX()
            AutoAsideMode.AUTO_ASIDE_RIGHT -> x = getActualMaxX()
            AutoAsideMode.AUTO_ASIDE_HORIZONTAL_NEAREST ->
                x = if (x + width / 2 >= getParentWidth() / 2) getActualMaxX() else getActualMinX()
            AutoAsideMode.AUTO_ASIDE_TOP -> y = getActualMinY()
            AutoAsideMode.AUTO_ASIDE_BOTTOM -> y = getActualMaxY()
            AutoAsideMode.AUTO_ASIDE_VERTICAL_NEAREST ->
                y = if (y + height / 2 >= getParentHeight() / 2) getActualMaxY() else getActualMinY()
            else -> {}
        }
    }

    // Uses strictly greater, so a movement of exactly touchSlop still counts as a tap.
    fun isMovedBeyondSlop(): Boolean {
        return maxMoveX > touchSlop || maxMoveY > touchSlop
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Makes sure no long-press runnable fires after the view leaves the window.
        resetPressState()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 左上角坐标
                downX = x
                downY = y
                // 触摸点坐标
                touchRawX = event.rawX
                touchRawY = event.rawY
                // 移动距离
                maxMoveX = 0f
                maxMoveY = 0f

                isPressed = true
                if (longPressDragMode) {
                    removeCallbacks(longPressRunnable)
                    postDelayed(longPressRunnable, longPressTimeout)
                }

                // Keeps the parent from intercepting the remaining events of this gesture.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // Raw screen coordinates are used because view-relative ones would shift as the
                // view itself moves under the finger.
                val dx = event.rawX - touchRawX
                val dy = event.rawY - touchRawY
                maxMoveX = max(maxMoveX, abs(dx))
                maxMoveY = max(maxMoveY, abs(dy))

                // 长按可拖拽模式下移动距离过大取消长按状态
                if (isMovedBeyondSlop()) {
                    resetPressState()
                }

                // 长按可拖拽模式下只有处于长按后状态才可拖拽
                if ((longPressDragMode && dragging) || !longPressDragMode) {
                    // Start position plus delta, clamped per axis; for example downX 100 with dx
                    // -150 gives -50, which is raised to the min x.
                    var newX = downX + dx
                    var newY = downY + dy
                    if (newX < getActualMinX()) {
                        newX = getActualMinX()
                    } else if (newX > getActualMaxX()) {
                        newX = getActualMaxX()
                    }
                    x = newX
                    if (newY < getActualMinY()) {
                        newY = getActualMinY()
                    } else if (newY > getActualMaxY()) {
                        newY = getActualMaxY()
                    }
                    y = newY
                }
            }

            MotionEvent.ACTION_UP -> {
                // 轻触触发 click 事件
                resetPressState()

                // A click needs both no movement past the slop and dragging to be false.
                if (!isMovedBeyondSlop() && !dragging) {
                    performClick()
                }
                // 释放后吸附边缘
                applyAutoAside()

                // Cleared only after the click check, so that check still sees this gesture's drag
                // state.
                dragging = false
            }

            MotionEvent.ACTION_CANCEL -> {
                resetPressState()
                applyAutoAside()

                // Same as up, except it never clicks.
                dragging = false
            }
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true
    }

    /**
     * 设定初始的浮窗位置。
     *
     * @param callback 计算浮窗位置
     */
    fun setInitialLocation(callback: (x: Float, y: Float, translationX: Float, topMargin: Float) -> Pair<Float, Float>) {
        // post 到消息队列后再计算位置
        post(LayoutPositioner(callback, this@DraggableLayout))
    }
}
