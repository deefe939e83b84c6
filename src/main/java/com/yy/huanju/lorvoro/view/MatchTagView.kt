package com.yy.huanju.lorvoro.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.logging.ScreenUtils
import app.lorvoro.tagview.FloatEntryClickListener
import app.lorvoro.tagview.TagCloseConfirmListener
import com.yy.huanju.mainpage.model.MainPageRoomViewModel

/**
 * Floating quick-match tag at the screen edge: a tap starts matching, the close button asks
 * before hiding it; it slides in and out by its width.
 */
class MatchTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        @JvmField
        val TAG_WIDTH: Int = ScreenUtils.dp2px(96)
    }

    @JvmField
    var roomViewModel: MainPageRoomViewModel? = null
    var showAnimator: ObjectAnimator? = null
    var hideAnimator: ObjectAnimator? = null

    init {
        setOnClickListener(FloatEntryClickListener.INSTANCE)
        val close = ImageView(context)
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        close.setOnClickListener(TagCloseConfirmListener(this))
        addView(close, LayoutParams(ScreenUtils.dp2px(16), ScreenUtils.dp2px(16), Gravity.TOP or Gravity.END))
        visibility = View.GONE
    }

    fun setViewModel(viewModel: MainPageRoomViewModel?) {
        roomViewModel = viewModel
    }

    fun showTag() {
        if (visibility == View.VISIBLE && hideAnimator?.isRunning != true) return
        hideAnimator?.cancel()
        visibility = View.VISIBLE
        showAnimator = ObjectAnimator.ofFloat(this, "translationX", TAG_WIDTH.toFloat(), 0f).apply { start() }
    }

    fun hideTag() {
        if (visibility != View.VISIBLE) return
        showAnimator?.cancel()
        hideAnimator = ObjectAnimator.ofFloat(this, "translationX", translationX, TAG_WIDTH.toFloat()).apply {
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    visibility = View.GONE
                }
            })
            start()
        }
    }
}
