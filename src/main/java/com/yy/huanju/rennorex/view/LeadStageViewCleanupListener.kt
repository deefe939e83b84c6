/*
 * Removes one star image from the lead-sing stage's star layout when its animation ends. The other
 * callbacks do nothing.
 */
package com.yy.huanju.rennorex.view

import android.animation.Animator
import android.widget.ImageView

class LeadStageViewCleanupListener(private val mComponent: RennoRexAreaViewComponent, private val ivStar: ImageView): Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        // If the binding or the layout is null, nothing is removed. A cancelled animator still
        // calls onAnimationEnd, so cancellation also removes the star.
        mComponent.mRennoRexAreaLeadSingStageBinding?.singerStarLayout?.removeView(ivStar)
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

}
