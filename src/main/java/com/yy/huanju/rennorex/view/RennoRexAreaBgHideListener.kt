/*
 * Hides the area's background image once the animation it is attached to ends.
 */
package com.yy.huanju.rennorex.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.ui.binding.RennoRexBinding

class RennoRexAreaBgHideListener(private val mBinding: RennoRexBinding): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        // Clearing listeners first keeps this callback from firing again if the same animator is
        // run later.
        animation?.removeAllListeners()
        mBinding.bgImage.visibility = View.GONE
    }

}
