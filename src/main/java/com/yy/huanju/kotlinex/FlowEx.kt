package com.yy.huanju.kotlinex

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Passes a value on, then drops the following ones until [duration] ms have passed. */
fun <T> Flow<T>.throttleFirst(duration: Long): Flow<T> = flow {
    // Each window starts when a value is emitted; the first value is emitted because
    // isCooling is false.
    var time = System.currentTimeMillis()
    var isCooling = false

    collect {
        val now = System.currentTimeMillis()
        if ((now - time) >= duration) {
            time = now
            isCooling = false
        }

        if (!isCooling) {
            time = now
            emit(it)
            isCooling = true
        }
    }
}
