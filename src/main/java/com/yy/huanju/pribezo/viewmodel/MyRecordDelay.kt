/*
 * Suspends for playAudioDelay seconds (3 becomes 3000 ms), then plays
 * recordingItemData.recordingAudioUrl on the float-window media player with
 * model.audioPlayListener. Cancelling during the wait skips playback, as does a null player.
 */
package com.yy.huanju.pribezo.viewmodel

import com.yy.huanju.voicechanger.data.RecordingItemData
import com.yy.huanju.voicechanger.utils.getFloatWindowMediaPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MyRecordDelay(private val model : PribeZoPackageViewModel, private val playAudioDelay : Int, private val recordingItemData: RecordingItemData): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 延迟指定时长
        delay(playAudioDelay * 1000L)
        getFloatWindowMediaPlayer()?.play(recordingItemData.recordingAudioUrl, 10, model.audioPlayListener)
    }
}
