/*
 * Counts down from total to 0 in a flow launched in the given scope, calling onTick for each value
 * with interval milliseconds between values; cancelling the returned Job stops it.
 */
package com.yy.huanju.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

fun countDownCoroutines(
    total: Int,
    interval: Long,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job {
    return flow {
        // With total = 3, ticks are 3, 2, 1, 0. A delay follows the last tick too, so onFinish
        // runs one interval after 0.
        for (progress in total downTo 0) {
            emit(progress)
            delay(interval)
        }
    }.onStart { onStart?.invoke() }
        .onCompletion { onFinish?.invoke() }
        .onEach { onTick.invoke(it) }
        .launchIn(scope)
}
