/*
 * Animator listener that sets the wrapped view to GONE when an animation ends. Its start, repeat
 * and cancel callbacks do nothing.
 */
package com.yy.huanju.rennorex.view

import android.animation.Animator
import android.view.View

class AnimatorEndHider(private val view: View) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationStart(animator: Animator) {

    }
}
