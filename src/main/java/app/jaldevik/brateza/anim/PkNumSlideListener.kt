/*
 * Fades a PkNumDeltaView while sliding it: at value 0 it sits 21 dp below baseY, and at value 1 it
 * rests exactly on baseY.
 */
package app.jaldevik.brateza.anim

import android.animation.ValueAnimator
import com.yy.huanju.jaldevik.template.brateza.anim.PkNumDeltaView
import app.core.DensityUtils
class PkNumSlideListener(
    private val numDeltaView: PkNumDeltaView,
    private val baseY: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Float
        numDeltaView.alpha = alpha
        numDeltaView.y = (1 - alpha) * DensityUtils.dpToPx(21) + baseY
    }

}
