/*
 * Handles a tap on one of the user's own recordings and toggles playback. Unlike the voice lists
 * it has no status check, and myRecordIndex is updated on every tap. Tapping the recording that is
 * already playing cancels both jobs, stops audio and reports a stop. Tapping any other recording
 * stops audio, marks it as playing, and plays it either at once or after playRecordDelay seconds.
 * The stat reports here have no ixriLioId.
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
import com.yy.huanju.pribezo.viewmodel.MyRecordCountdown

class MyRecordClickListener(
    private val adapter: MyRecordAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.viewModel.apply {
            myRecordIndex = position
            val recordingItemData = myRecordList[position]
            val timeStyle = Preferences.cachePrefs.playRecordDelay.get()
            // The voice ids are compared. playingRecord is not cleared here, so a second tap on
            // the same item always counts as a stop.
            if (playingRecord != null && recordingItemData.voiceId == playingRecord!!.voiceId) {
                // Here topJob holds the delayed playback and loadMoreJob holds the countdown. Both
                // are cancelled so that no late play can start.
                topJob?.cancel()
                loadMoreJob?.cancel()
                if (timeStyle != 0) {
                    // This clears the states only when a delay is set and the player is not
                    // currently playing.
                    getMediaPlayer()?.run { if (!isPlaying) clearPlayingStates() }
                }
                stopAudio()
                PribeZoStatReport.SETTING_ACTION_12.Params(
                    configType = "2",
                    playOperateType = "0",
                    voiceId = recordingItemData.voiceId
                ).report()
            } else {
                if (timeStyle != 0) {
                    getMediaPlayer()?.run { if (!isPlaying) clearPlayingStates() }
                }
                stopAudio()
                playingRecord = recordingItemData
                if (timeStyle != 0) {
                    loadMoreJob?.cancel()
                    // With timeStyle 5, the countdown ticks for 5 seconds while topJob waits 5000
                    // ms before it plays the recording's audio URL.
                    loadMoreJob = countDownCoroutines(
                        timeStyle,
                        scope = viewModelScope,
                        onTick = MyRecordCountdown(this, recordingItemData),
                        onFinish = {}
                    )
                    // play once the countdown is over
                    topJob?.cancel()
                    // The previous delayed play is cancelled first, so a quick second tap cannot
                    // cause two playbacks.
                    topJob = viewModelScope.launch {
                        delay(timeStyle * 1000L)
                        getMediaPlayer()?.play(recordingItemData.recordingAudioUrl, 10, audioPlayListener)
                    }
                } else {
                    getMediaPlayer()?.play(recordingItemData.recordingAudioUrl, 10, audioPlayListener)
                }
                PribeZoStatReport.SETTING_ACTION_12.Params(
                    configType = "2",
                    playOperateType = "1",
                    voiceId = recordingItemData.voiceId
                ).report()
            }
        }
    }
}
