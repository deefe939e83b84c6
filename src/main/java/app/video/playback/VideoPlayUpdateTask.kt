/*
 * Runnable that copies a playback snapshot into the LiveData of VideoPlayVM, first setting
 * PlaybackStats.bufferedMs to startTime. A valid snapshot (duration > 0, non-negative position and
 * start) updates the seek position and offset, and sets the duration only if the view model has
 * none yet. An all-zero snapshot resets all three to 0; any other mix changes no LiveData.
 */
package app.video.playback

import androidx.lifecycle.MutableLiveData
import q.y.a.x5.model.PlaybackStats
import com.yy.huanju.video.base.VideoPlayVM

class VideoPlayUpdateTask(private val startTime: Long,
                           private val viewModel: VideoPlayVM,
                           private val duration: Long,
                           private val position: Long):Runnable {

    override fun run() {
        PlaybackStats.bufferedMs = startTime
        if (duration > 0 && position >= 0 && startTime >= 0) {
            if (viewModel.getDuration() <= 0) {
                (viewModel.durationLd as MutableLiveData<Long?>).value = duration
            }
            (viewModel.seekPositionLd as MutableLiveData<Long?>).value = position
            (viewModel.seekOffsetLd as MutableLiveData<Long?>).value = startTime
        } else if (duration == 0L && position == 0L && startTime == 0L) {
            (viewModel.durationLd as MutableLiveData<Long?>).value = 0L
            (viewModel.seekPositionLd as MutableLiveData<Long?>).value = 0L
            (viewModel.seekOffsetLd as MutableLiveData<Long?>).value = 0L
        }
    }
}
