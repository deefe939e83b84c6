/*
 * Detaches the given star image from the lead-sing stage's star layout once its animator ends.
 * Repeat, cancel and start are ignored.
 */
package com.yy.huanju.rennorex.view

import android.animation.Animator
import android.widget.ImageView

class LeadStageViewRemoveListener(private val mComponent: RennoRexAreaViewComponent, private val ivStar: ImageView): Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        // Android calls onAnimationEnd after onAnimationCancel, so this also runs on cancel. A
        // null binding or layout skips the removal.
        mComponent.mRennoRexAreaLeadSingStageBinding?.singerStarLayout?.removeView(ivStar)
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

}
