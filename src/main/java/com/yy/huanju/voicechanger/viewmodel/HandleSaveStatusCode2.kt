/*
 * Emits Unit on saveEvent after the same 3000 ms suspend, with no other work.
 */
package com.yy.huanju.voicechanger.viewmodel

import q.y.a.voicechanger.ui.VoiceSaveViewModel as VoiceSaveTipsViewModel
import kotlinx.coroutines.delay

suspend fun VoiceSaveTipsViewModel.handleSaveStatusCode2() {
    delay(3000)
    emit(saveEvent, Unit)
}
