/*
 * At the end of the avatar slide, this detaches its listeners and asks the component to add the
 * sing state view.
 */
package com.yy.huanju.rennorex.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class SingStateViewAddListener(private val mComponent: RennoRexAreaViewComponent): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        animation?.removeAllListeners()
        mComponent.addSingStateView(true)
    }

}
