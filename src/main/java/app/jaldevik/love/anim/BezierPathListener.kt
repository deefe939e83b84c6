/*
 * Moves a BezierLoveView along a path: the animated Float is a distance along the PathMeasure
 * contour, getPosTan writes that point into the reused curPos array, and it becomes the view's
 * translation.
 */
package app.jaldevik.love.anim

import android.animation.ValueAnimator
import android.graphics.PathMeasure
import com.yy.huanju.jaldevik.template.love.anim.BezierLoveView

class BezierPathListener(private val pathMeasure: PathMeasure,
                         private val curPos: FloatArray,
                         private val loveView: BezierLoveView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        pathMeasure.getPosTan(value, curPos, null)
        loveView.translationX = curPos[0]
        loveView.translationY = curPos[1]
    }
}
