/*
 * Used as a cancellation callback, it cancels the stored view animator and ignores the Throwable.
 */
package com.yy.huanju.kotlinex

import androidx.core.view.ViewPropertyAnimatorCompat

class StartSuspendCancelHandler(private val animator: ViewPropertyAnimatorCompat) :
    (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        animator.cancel()
    }
}
