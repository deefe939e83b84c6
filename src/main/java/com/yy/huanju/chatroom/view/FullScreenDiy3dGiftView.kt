/*
 * A full-screen frame that hosts the Cocos gift view and consumes every touch below a strip at its
 * top, so only that strip gets normal FrameLayout handling. Its helloCocosView field is filled by
 * startLoadAndPlayAnimation and read by the lifecycle observer.
 */
package com.yy.huanju.chatroom.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import app.core.DensityUtils as DensityUtil
import com.yy.huanju.diy3dgift.HelloCocosView

class FullScreenDiy3dGiftView : FrameLayout {
    companion object {
        /**
         * Computed once from 50 dp when the companion loads, then shared by every instance.
         */
        private val touchBlockHeight = DensityUtil.dpToPx(50)
    }

    var helloCocosView: HelloCocosView? = null

    /**
     * No single-argument constructor exists, so code must always pass an AttributeSet, which may
     * be null.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface GiftViewListener

    /**
     * 顶部 touchBlockHeight 高度内的触摸事件按默认方式处理，其余区域的触摸事件直接消费
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (event == null) {
            super.onTouchEvent(event)
        } else {
            // The y coordinate is relative to this view: with a 150 px threshold, a touch at y =
            // 40 gets the default handling and one at y = 400 returns true.
            if (event.y < touchBlockHeight) {
                super.onTouchEvent(event)
            } else {
                // 直接消费该触摸事件
                true
            }
        }
    }
}
