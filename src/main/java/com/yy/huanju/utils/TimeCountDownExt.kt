package com.yy.huanju.utils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * One-second countdown from count to 0; onFinish after the last tick, onCancel when the job is
 * cancelled before that.
 */
fun countDownCoroutines(
    count: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onFinish: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null
): Job {
    val job = countDownCoroutines(count, 1000L, scope, onTick)
    job.invokeOnCompletion { cause ->
        if (cause is CancellationException) onCancel?.invoke() else onFinish?.invoke()
    }
    return job
}
