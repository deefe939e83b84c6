/*
 * Waits 3000 ms, then emits Unit on saveEvent; cancelling the coroutine during the wait skips the
 * emit.
 */
package com.yy.huanju.voicechanger.viewmodel

import q.y.a.voicechanger.ui.VoiceSaveViewModel as VoiceSaveTipsViewModel
import kotlinx.coroutines.delay

suspend fun VoiceSaveTipsViewModel.handleSaveStatusCode1() {
    delay(3000)
    emit(saveEvent, Unit)
}
