/*
 * Applies the value of each animation frame as the right margin of a tag view inside a
 * FrameLayout.
 */
package app.chatroom.seatselect

import android.animation.ValueAnimator
import android.widget.FrameLayout
import com.yy.huanju.component.numeric.view.AbstractTagView

/**
 * 角标margin动画监听器, animate value 为margin right
 */
class TagMarginAnimatorListener(val mView: AbstractTagView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // 动画进行中时，立即更新右侧margin值
        val margin = valueAnimator.animatedValue as Int
        val layoutParams = mView.layoutParams as FrameLayout.LayoutParams
        layoutParams.rightMargin = margin
        mView.layoutParams = layoutParams
    }

}
