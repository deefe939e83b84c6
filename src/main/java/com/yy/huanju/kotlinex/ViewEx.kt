/*
 * Exposes a view's clicks as a Flow that emits Unit per click; awaitClose removes the listener
 * when collection stops.
 */
package com.yy.huanju.kotlinex

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun View.clicks(): Flow<Unit> = callbackFlow {
    setOnClickListener {
        trySend(Unit)
    }

    awaitClose { setOnClickListener(null) }
}
