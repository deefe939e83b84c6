/*
 * Chains a second step onto a sing-stage animation. When it ends, the singer avatar slides 15 dp
 * right over 250 ms, and SingStateViewAddListener then adds the sing state view.
 */
package com.yy.huanju.rennorex.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.logging.ScreenUtils
import app.ui.binding.RennoRexBinding

class SingStageTranslateListener(private val mBinding: RennoRexBinding, private val mComponent: RennoRexAreaViewComponent): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        // Listeners are cleared first so a rerun of this animator does not start the slide again.
        animation?.removeAllListeners()
        mBinding.singerAvatar.animate()
                .setDuration(250)
                .translationXBy(ScreenUtils.dpToPx(15).toFloat())
                .setListener(SingStateViewAddListener(mComponent))
    }

}
