/*
 * Suspends for playAudioDelay seconds (5 becomes 5000 ms), then plays itemData.voiceAudioUrl on
 * the float-window media player with model.audioPlayListener. Cancelling during the wait skips
 * playback, as does a null player.
 */
package com.yy.huanju.pribezo.viewmodel

import com.yy.huanju.voicechanger.utils.getFloatWindowMediaPlayer
import ixrilio.data.VoiceItemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PackageDetailDelay(private val model : PribeZoPackageViewModel, private val playAudioDelay : Int, private val itemData: VoiceItemData): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 延迟指定时长
        delay(playAudioDelay * 1000L)
        getFloatWindowMediaPlayer()?.play(itemData.voiceAudioUrl, 10, model.audioPlayListener)
    }
}
