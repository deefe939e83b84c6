package com.yy.huanju.kotlinex

import android.view.View
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Starts the animation and suspends until it ends or is cancelled; cancelling the coroutine
 * cancels the animation.
 */
suspend fun ViewPropertyAnimatorCompat.startSuspend() = suspendCancellableCoroutine<Unit> { cont ->
    setListener(object : ViewPropertyAnimatorListenerAdapter() {
        override fun onAnimationEnd(view: View) {
            setListener(null)
            if (cont.isActive) cont.resume(Unit)
        }

        override fun onAnimationCancel(view: View) {
            setListener(null)
            if (cont.isActive) cont.resume(Unit)
        }
    })
    cont.invokeOnCancellation(StartSuspendCancelHandler(this))
    start()
}
