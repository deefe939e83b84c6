/*
 * Runs a listener's onStart after a delay inside a coroutine scope and pairs it with onStop, so
 * onStop fires only if onStart actually ran.
 */
package com.yy.huanju.video.view

import q.y.a.videocomment.PlayerLifecycleListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LazyExecutor(private val scope: CoroutineScope, private val lazyAction: PlayerLifecycleListener) {

    private var job: Job? = null
    private var started = false

    fun start(delayMill: Long) {
        if (!started) {
            // Calling start again before the delay ends cancels the pending job and restarts the
            // countdown.
            job?.cancel()
            job = scope.launch {
                delay(delayMill)
                started = true
                lazyAction.onStart()
            }
        }
    }

    fun stop() {
        job?.cancel()
        if (started) {
            started = false
            lazyAction.onStop()
        }
    }
}
