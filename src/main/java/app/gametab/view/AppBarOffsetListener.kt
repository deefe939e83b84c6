/*
 * Moves the fragment's AppBarLayout to the animator's current value on each frame by writing it
 * into the layout's AppBarLayout.Behavior offset.
 */
package app.gametab.view

import android.animation.ValueAnimator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment

class AppBarOffsetListener(private val fragment: MainPageGameFragment) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must produce Int values, or this cast throws.
        val offset = valueAnimator.animatedValue as Int
        // Nothing happens when mAppBar is null or its behavior is not an AppBarLayout.Behavior.
        fragment.mAppBar?.let { appBar ->
            val layoutParamsBehavior =
                (appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (layoutParamsBehavior is AppBarLayout.Behavior) {
                val behavior = layoutParamsBehavior
                // Frames that repeat the current offset skip the setter.
                if (behavior.topAndBottomOffset != offset) {
                    behavior.topAndBottomOffset = offset
                }
            }
        }
    }
}
