/*
 * Handles a tap on a voice in a package detail list and works the same way as the collected-voice
 * listener. The differences are its own jobs, fetchJob and detailTimerJob, and its report type
 * "5". Only items with status 1 play; any other status shows a tip. Tapping the selected voice
 * stops it and reports a stop. Tapping any other voice stops the current audio and selects the new
 * one. The new voice then plays either at once or after playRecordDelay seconds, with a countdown
 * shown meanwhile.
 */
package app.pribezo.adapter

import androidx.lifecycle.viewModelScope
import android.view.View
import com.yy.huanju.voicechanger.utils.getMediaPlayer
import com.yy.huanju.pribezo.utils.PribeZoStatReport
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.pref.Preferences
import com.yy.huanju.utils.countDownCoroutines
import com.yy.huanju.pribezo.viewmodel.PackageDetailCountdown

class PackageDetailClickListener(
    private val adapter: PackageDetailAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.viewModel.apply {
            val voiceItemData = packageDetailList[position]
            val timeStyle = Preferences.cachePrefs.playRecordDelay.get()
            when(voiceItemData.voiceStatusLD.value) {
                1 -> {
                    // The index is updated only for playable items. A tap on an unavailable item
                    // leaves packageDetailIndex unchanged.
                    packageDetailIndex = position
                    // Selection is matched by voice id, and selectedPackageDetail is not reset
                    // here.
                    if (selectedPackageDetail != null && voiceItemData.voiceId == selectedPackageDetail!!.voiceId) {
                        // fetchJob holds the delayed play and detailTimerJob the countdown.
                        // Cancelling both stops a pending start.
                        fetchJob?.cancel()
                        detailTimerJob?.cancel()
                        if (timeStyle != 0) {
                            // The states are cleared only when a delay is configured and the
                            // player is not playing, which covers the countdown phase.
                            getMediaPlayer()?.run { if (!isPlaying) clearPlayingStates() }
                        }
                        stopAudio()
                        PribeZoStatReport.SETTING_ACTION_12.Params(
                            configType = "5",
                            playOperateType = "0",
                            ixriLioId = voiceItemData.ixriLioId,
                            voiceId = voiceItemData.voiceId
                        ).report()
                    } else {
                        if (timeStyle != 0) {
                            getMediaPlayer()?.run { if (!isPlaying) clearPlayingStates() }
                        }
                        stopAudio()
                        selectedPackageDetail = voiceItemData
                        if (timeStyle != 0) {
                            detailTimerJob?.cancel()
                            // With timeStyle 2, PackageDetailCountdown receives the ticks for 2
                            // seconds, and fetchJob plays after 2000 ms.
                            detailTimerJob = countDownCoroutines(
                                timeStyle,
                                scope = viewModelScope,
                                onTick = PackageDetailCountdown(this, voiceItemData),
                                onFinish = {}
                            )
                            // play once the countdown is over
                            fetchJob?.cancel()
                            // delay is cancellable, so a cancelled fetchJob never reaches play.
                            fetchJob = viewModelScope.launch {
                                delay(timeStyle * 1000L)
                                getMediaPlayer()?.play(voiceItemData.voiceAudioUrl, 10, audioPlayListener)
                            }
                        } else {
                            // With timeStyle 0, playback starts right away and no countdown is
                            // created.
                            getMediaPlayer()?.play(voiceItemData.voiceAudioUrl, 10, audioPlayListener)
                        }
                        PribeZoStatReport.SETTING_ACTION_12.Params(
                            configType = "5",
                            playOperateType = "1",
                            ixriLioId = voiceItemData.ixriLioId,
                            voiceId = voiceItemData.voiceId
                        ).report()
                    }
                }
                else -> {
                    showUnableVoiceTips()
                }
            }
        }
    }
}
