/*
 * Suspends until cancelled, snapshotting debugInfo as text once a second on a background
 * dispatcher and writing each snapshot to debugText. flowOn moves only the emitting loop, so
 * collection runs in the caller's context.
 */
package com.yy.huanju.video.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import sg.bigo.kt.coroutine.AppDispatchers
import app.video.bottombar.DebugViewModel as VideoDebugVM

suspend fun startUpdateInfoTask(debugViewModel: VideoDebugVM) {
    flow<String> {
        while (true) {
            emit(debugViewModel.debugInfo.toString())
            delay(1000L)
        }
    }.flowOn(AppDispatchers.background())
        .collect {
            debugViewModel.setLiveValue(debugViewModel.debugText, it)
        }
}
