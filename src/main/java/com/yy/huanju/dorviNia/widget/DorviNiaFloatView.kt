/*
 * Draggable floating button. The constructor computes an allowed area from the screen size minus
 * the navigation bar. When the view is attached to a window, it is positioned from that area plus
 * a bottom margin. A click opens DorviNiaFragment and sends a click statistic, but only when
 * hosted by a BaseActivity. The view cannot be minimized. Long clicks are handled by the shared
 * FloatViewLongClickListener, and layout changes go to a FloatViewLayoutListener that holds this
 * view.
 */
package com.yy.huanju.dorviNia.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import app.activity.host.ActivityHost as ActivityWrapper
import q.y.a.floatview.FloatView
import app.main.core.dorvinia.widget.FloatViewLayoutListener
import app.main.core.dorvinia.widget.FloatViewLongClickListener
import app.media.transfer.NotchScreenUtils
import app.logging.ScreenUtils
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.dorviNia.maindialog.view.DorviNiaFragment
import dora.voice.changer.R
import app.apm.util.AppUtils2 as ResourceUtils

/**
 * getZIndex always returns this value.
 */
private const val DEFAULT_Z_INDEX = 0

class DorviNiaFloatView : FrameLayout, FloatView {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int
    ) : super(context, attrs, defStyle) {
        inflate(context, R.layout.ze, this)
        val navBarHeight = ScreenUtils.getNavBarHeight()
        val btnWidth = ResourceUtils.getDimension(R.dimen.be)
        val btnInnerMargin = ResourceUtils.getDimension(R.dimen.bf)
        // The margin adds three dimension resources in pixels. For example, 50 + 8 + 12 = 70, and
        // toInt drops any fraction.
        val bottomMargin = btnWidth + btnInnerMargin + ResourceUtils.getDimension(R.dimen.li)
        this.bottomMargin = bottomMargin.toInt()
        // On notched screens the cached size is refreshed before screenHeight is read; otherwise
        // getScreenHeight is used.
        val screenHeight =
            if (NotchScreenUtils.hasNotch(context)) {
                ScreenUtils.updateScreenSize()
                ScreenUtils.screenHeight
            } else {
                ScreenUtils.getScreenHeight()
            }
        // The size is refreshed again so that screenWidth is current when the rectangle is built.
        ScreenUtils.updateScreenSize()
        // For example, on a 1080 by 2340 screen with a 126 pixel navigation bar, this gives
        // Rect(0, 0, 1080, 2214).
        availableRect = Rect(
            0, 0, ScreenUtils.screenWidth, screenHeight - navBarHeight,
        )
        setOnLongClickListener(FloatViewLongClickListener.INSTANCE)
        addOnLayoutChangeListener(FloatViewLayoutListener(this))
    }

    /**
     * Exposed as a plain Java field. It is added to the area's bottom when the view is attached.
     */
    @JvmField var bottomMargin: Int = 0

    private val availableRect: Rect

    override fun isDraggable() = true

    override fun isMinimizable() = false

    override fun handleMinimization() = false

    override fun handleNormalization() = false

    /**
     * Each call moves the view by dx and dy from its current x and y. No bounds check against
     * availableRect happens here.
     */
    override fun handleDrag(dx: Float, dy: Float, event: MotionEvent?): Boolean {
        translationX = x + dx
        translationY = y + dy
        return true
    }

    fun getZIndex(): Int = DEFAULT_Z_INDEX

    override fun availableArea(): Rect {
        return availableRect
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 放置在右下角
        x = availableArea().right.toFloat()
        // With the earlier numbers, y becomes 2214 + 70 = 2284, and x becomes 1080.
        y = (availableArea().bottom + bottomMargin).toFloat()
    }

    override fun onClick(): Boolean {
        return showDorviNiaFragment()
    }

    private var activityWrapper: ActivityWrapper? = null

    fun setActivityWrapper(wrapper: ActivityWrapper) {
        activityWrapper = wrapper
    }

    private fun showDorviNiaFragment(): Boolean {
        // Without a BaseActivity context, the click returns false and no statistic is reported.
        val activity = context as? BaseActivity<*> ?: return false
        DorviNiaFragment.show(activity.supportFragmentManager, 3)
        // The report is sent only after the fragment show call has been made.
        ChatRoomStatReport.CLICK_LOTTERY_PARTY_FLOAT_VIEW.reportDorviNia()
        return true
    }

    private var offsetX = 0
    /**
     * Exposed as a plain field and starts as true; nothing in this class reads or changes it.
     */
    @JvmField var isFirstLayout = true

}
