/*
 * Hides the song title background when the animation ends. It first removes all listeners from
 * that animator so this fires once.
 */
package com.yy.huanju.rennorex.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.ui.binding.RennoRexBinding

class SongTitleBgHideListener(private val mBinding: RennoRexBinding): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        animation?.removeAllListeners()
        mBinding.songTitleBg.visibility = View.GONE
    }

}
