/*
 * Fades and grows a PkNumDeltaView together: the animated Float sets alpha, and scale is 0.8f +
 * 0.2f * alpha, so alpha 0 gives 0.8 and alpha 1 full size.
 */
package app.jaldevik.brateza.anim

import android.animation.ValueAnimator
import com.yy.huanju.jaldevik.template.brateza.anim.PkNumDeltaView

class PkNumScaleListener(private val numDeltaView: PkNumDeltaView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Float
        numDeltaView.alpha = alpha
        val scale = 0.8f + 0.2f * alpha
        numDeltaView.scaleX = scale
        numDeltaView.scaleY = scale
    }
}
