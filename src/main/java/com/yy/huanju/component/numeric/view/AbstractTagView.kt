/*
 * A floating tag is docked at the right screen edge and slides in and out by changing its right
 * margin. On construction it inflates its layout and measures itself once. From that size it
 * stores one margin per status, then adds itself to a new full-screen container layer.
 * selectViewStatus turns an expand or collapse request into a status. changeViewStatus applies
 * that status either at once or through a 300 ms ValueAnimator that TagMarginAnimatorListener
 * drives.
 */
package com.yy.huanju.component.numeric.view

import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.chatroom.seatselect.TagMarginAnimatorListener
import app.download2.DeviceUtils
import app.logging.ScreenUtils
import app.media.transfer.DynamicLayersHelper
import com.yy.huanju.widget.ComponentButtonBgView
import dora.voice.changer.R
import app.apm.util.AppUtils2 as ResourceUtils

abstract class AbstractTagView(context: Context, dynamicLayersHelper: DynamicLayersHelper, num: Int) : FrameLayout(context) {

    @JvmField
    protected var viewAnimator: ValueAnimator? = null
    @JvmField
    protected var canExpand = true
    val mViewStatusRightMarginMaps: MutableMap<Int, Int> = HashMap()
    var mBgView: ComponentButtonBgView
    var mArrowImage: ImageView
    val mOpLeft: TextView
    val mOpRight: TextView
    val mIvStop: ImageView
    var mVisibleMinMargin = 0
    var mInvisibleMargin = 0
    var mViewStatus = 0

    /**
     * Collapsing always hides the view completely, while expanding restores whichever visible
     * state canExpand remembers.
     */
    fun selectViewStatus(expand: Boolean, anim: Boolean) {
        if (expand) {
            if (canExpand) changeViewStatus(2, anim) else changeViewStatus(1, anim)
        } else changeViewStatus(3, anim)
    }

    open fun changeViewStatus(viewState: Int, anim: Boolean) {
        val preStatus = mViewStatus
        // This runs before the same-status check below, so a repeated minimize or expand still
        // updates canExpand.
        when (viewState) {
            VIEW_STATE_MINIMIZE -> canExpand = false
            VIEW_STATE_EXPANDED -> canExpand = true
        }
        if (preStatus == viewState) return
        if (anim) {
            // A status missing from the map, such as STATUS_DEFAULT, falls back to a margin of 0.
            val preMargin = mViewStatusRightMarginMaps[preStatus] ?: 0
            val now = mViewStatusRightMarginMaps[viewState] ?: 0
            // The new animation starts from the stored margin of the previous status, not from
            // wherever a cancelled animation stopped.
            if (viewAnimator?.isRunning == true) viewAnimator?.cancel()
            viewAnimator = ValueAnimator.ofInt(preMargin, now).setDuration(300)
            viewAnimator?.addUpdateListener(TagMarginAnimatorListener(this))
            viewAnimator?.start()
        } else {
            // The cast holds because init adds this view to a FrameLayout container.
            val param = layoutParams as LayoutParams
            param.rightMargin = mViewStatusRightMarginMaps[viewState] ?: 0
            layoutParams = param
        }
        // The status is recorded at once, even while the margin is still animating toward it.
        mViewStatus = viewState
        mArrowImage.isSelected = mViewStatus == VIEW_STATE_EXPANDED
        mBgView.setExpandStatus(mViewStatus == VIEW_STATE_EXPANDED)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A detached view cannot keep receiving margin updates from a running animator, so it is
        // cancelled here.
        if (viewAnimator?.isRunning == true) viewAnimator?.cancel()
    }

    init {
        View.inflate(context, R.layout.sx, this)
        mBgView = findViewById(R.id.ctb_bg_view)
        setBgViewColor(num)
        mArrowImage = findViewById(R.id.iv_arrow)
        mOpLeft = findViewById(R.id.tv_op_left)
        mOpRight = findViewById(R.id.tv_op_right)
        mOpRight.visibility = GONE
        mIvStop = findViewById(R.id.iv_stop)
        mIvStop.visibility = GONE
        // With both specs at 0 (UNSPECIFIED), the view reports its natural content size, which the
        // margins below are based on.
        measure(0, 0)
        // Right margin per status: expanded shows the whole view, minimized leaves only the arrow, invisible hides it
        mViewStatusRightMarginMaps.put(VIEW_STATE_EXPANDED, 0)
        // For example, a view 200 px wide with a 40 px arrow gives -160 here, -200 for invisible,
        // and a collapse rate of 0.2.
        mVisibleMinMargin = -measuredWidth + mArrowImage.measuredWidth
        mViewStatusRightMarginMaps.put(VIEW_STATE_MINIMIZE, mVisibleMinMargin)
        mInvisibleMargin = -measuredWidth
        mViewStatusRightMarginMaps.put(VIEW_STATE_INVISIBLE, mInvisibleMargin)
        mBgView.setCollapseWidthRate(mArrowImage.measuredWidth.toFloat() / measuredWidth)
        mViewStatus = VIEW_STATE_INVISIBLE
        val dorvoTorViewContainerParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        dorvoTorViewContainerParams.leftMargin = 0
        dorvoTorViewContainerParams.rightMargin = 0
        // This places the container's top 180 dp above the bottom of the screen.
        dorvoTorViewContainerParams.topMargin = ScreenUtils.getScreenHeight() - DeviceUtils.dpToPx(180f)
        dorvoTorViewContainerParams.bottomMargin = 0
        dorvoTorViewContainerParams.gravity = Gravity.TOP
        val dorvoTorViewContainer = FrameLayout(getContext())
        dorvoTorViewContainer.layoutParams = dorvoTorViewContainerParams
        dynamicLayersHelper.addLayer(dorvoTorViewContainer, R.id.dorvotor_container, false)
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.leftMargin = 0
        // The view starts invisible, so it begins fully off-screen to the right.
        layoutParams.rightMargin = mViewStatusRightMarginMaps[mViewStatus] ?: 0
        // The bottom offset keeps the tag above the navigation bar.
        layoutParams.bottomMargin =
            ScreenUtils.getNavBarHeight() + ResourceUtils.getDimension(R.dimen.bf).toInt()
        layoutParams.gravity = Gravity.END or Gravity.BOTTOM
        dorvoTorViewContainer.addView(this, layoutParams)
    }

    /**
     * Any value other than 1 or 2 leaves the background's colours untouched.
     */
    private fun setBgViewColor(num: Int) {
        when (num) {
            1 -> {
                mBgView.gradientStartColor = ContextCompat.getColor(context, R.color.k9)
                mBgView.gradientEndColor = ContextCompat.getColor(context, R.color.k_)
                mBgView.buildBackground()
            }
            2 -> {
                mBgView.gradientStartColor = ContextCompat.getColor(context, R.color.p4)
                mBgView.gradientEndColor = ContextCompat.getColor(context, R.color.p3)
                mBgView.buildBackground()
            }
        }
    }

    /**
     * These numbers match the literals 1, 2 and 3 used in selectViewStatus.
     */
    companion object {
        const val VIEW_STATE_EXPANDED = 2
        const val VIEW_STATE_MINIMIZE = 1
        const val VIEW_STATE_INVISIBLE = 3
        const val STATUS_DEFAULT = 0
    }
}
