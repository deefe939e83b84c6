/*
 * Copies the animator's Float value into both scaleX and scaleY of the TextView, keeping its
 * scaling uniform.
 */
package app.jaldevik.brateza.anim

import android.animation.ValueAnimator
import android.widget.TextView

class TvNumScaleListener(private val tvNum: TextView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        tvNum.scaleX = scale
        tvNum.scaleY = scale
    }

}
