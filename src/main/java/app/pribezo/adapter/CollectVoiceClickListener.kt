/*
 * Handles a tap on one item in the collected-voice list and toggles playback. Only items whose
 * status is 1 can be played; any other status shows a tip. Tapping the currently selected voice
 * cancels its pending jobs, stops audio and reports a stop. Tapping any other voice stops the
 * current audio and selects the new one. It then plays the new voice either at once or after a
 * countdown of playRecordDelay seconds, and reports a play. All state lives on the adapter's view
 * model, so timerJob and refreshJob are shared across taps.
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
import com.yy.huanju.pribezo.viewmodel.CollectVoiceCountdown

class CollectVoiceClickListener(
    private val adapter: CollectVoiceAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.viewModel.apply {
            // position is captured when the listener is built, so it must still match the list
            // when tapped.
            val voiceItemData = collectVoiceList[position]
            val timeStyle = Preferences.cachePrefs.playRecordDelay.get()
            when(voiceItemData.voiceStatusLD.value) {
                1 -> {
                    collectVoiceIndex = position
                    // The voice ids are compared rather than the objects, so a refreshed item with
                    // the same id still counts as the selected one.
                    if (selectedCollectVoice != null && voiceItemData.voiceId == selectedCollectVoice!!.voiceId) {
                        // Both jobs are cancelled so that a countdown still running cannot start
                        // playback after the stop.
                        refreshJob?.cancel()
                        timerJob?.cancel()
                        if (timeStyle != 0) {
                            // When a delay is set and the player is idle, playback is still
                            // waiting for its countdown, so the playing states are cleared. The
                            // check is skipped when the player is null.
                            getMediaPlayer()?.run { if (!isPlaying) clearPlayingStates() }
                        }
                        stopAudio()
                        PribeZoStatReport.SETTING_ACTION_12.Params(
                            configType = "3",
                            playOperateType = "0",
                            ixriLioId = voiceItemData.ixriLioId,
                            voiceId = voiceItemData.voiceId
                        ).report()
                    } else {
                        if (timeStyle != 0) {
                            getMediaPlayer()?.run { if (!isPlaying) clearPlayingStates() }
                        }
                        stopAudio()
                        selectedCollectVoice = voiceItemData
                        if (timeStyle != 0) {
                            timerJob?.cancel()
                            // The previous countdown is cancelled first, so only one countdown
                            // ticks at a time.
                            timerJob = countDownCoroutines(
                                timeStyle,
                                scope = viewModelScope,
                                onTick = CollectVoiceCountdown(this, voiceItemData),
                                onFinish = {}
                            )
                            // play once the countdown is over
                            refreshJob?.cancel()
                            // Playback runs on its own job, timed separately from the countdown.
                            // With timeStyle 3, the countdown ticks while this job waits 3000 ms
                            // and then plays.
                            refreshJob = viewModelScope.launch {
                                delay(timeStyle * 1000L)
                                getMediaPlayer()?.play(voiceItemData.voiceAudioUrl, 10, audioPlayListener)
                            }
                        } else {
                            // With no delay, playback starts immediately on the main tap.
                            getMediaPlayer()?.play(voiceItemData.voiceAudioUrl, 10, audioPlayListener)
                        }
                        PribeZoStatReport.SETTING_ACTION_12.Params(
                            configType = "3",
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
