/*
 * Lifecycle component for the video screen. It takes the VideoMainViewModel from its Fragment or
 * FragmentActivity owner and creates it in onCreate. On each onResume it restores the play
 * operator, brings the play statistics record up to date and resumes the player. The record is
 * found by the player's play id and is kept only when its startMs equals the current moment id;
 * otherwise a fresh record is made.
 */
package com.yy.huanju.video.view

import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import sg.bigo.arch.mvvm.ViewComponent as ViewLifeComponent
import q.y.a.x5.model.PlaybackStats
import app.video.stat.VideoPlayEventReport as SdkVideoPlayerStat
import app.video.stat.VideoSdkStatHelper
import app.video.bottombar.VideoMainViewModel
import app.video.bottombar.VideoViewModelFactory

class VideoContentComponent(owner: LifecycleOwner) : ViewLifeComponent(owner) {
    /**
     * Any other kind of owner throws on first access; the model is scoped to the owner, so
     * components on the same owner share one instance.
     */
    private val videoViewModel by lazy {
        val currentOwner = lifecycleOwner
        VideoViewModelFactory(currentOwner).let {
            when (currentOwner) {
                is Fragment -> ViewModelProvider(
                    currentOwner,
                    it
                ).get(VideoMainViewModel::class.java)

                is FragmentActivity -> ViewModelProvider(
                    currentOwner,
                    it
                ).get(VideoMainViewModel::class.java)

                else -> throw IllegalArgumentException("lifecycleOwner should be Activity or Fragment,now is ${currentOwner.javaClass}")
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Reading the lazy property forces creation here, so an unsupported owner fails in
        // onCreate rather than later.
        videoViewModel
    }

    override fun onResume() {
        super.onResume()

        videoViewModel?.let { vm ->
            vm.videoPlayVM.restoreOperator()
            // A missing moment id is treated as 0, and a missing player looks up play id 0.
            val t = vm.infoViewModel.momentId ?: 0L
            val helperCore = VideoSdkStatHelper.statHelperCore
            var videoPlayStat = helperCore.getPlayerStat(
                vm.videoPlayVM.player?.getPlayId() ?: 0
            )
            // Keep the player's stat if it still belongs to this id, otherwise start a new one
            if (videoPlayStat != null && videoPlayStat.startMs == t) {
                // For a reused record, maxSpeed is set to the milliseconds elapsed since
                // lastSampleMs, and lastSampleMs itself is not changed.
                videoPlayStat.maxSpeed = (SystemClock.elapsedRealtime() - videoPlayStat.lastSampleMs).toInt()
            } else {
                videoPlayStat = helperCore.newPlayerStat()
                videoPlayStat.startMs = t
                videoPlayStat.maxSpeed = 0
                videoPlayStat.lastSampleMs = SystemClock.elapsedRealtime()
            }
            with(videoPlayStat as SdkVideoPlayerStat) {
                // Only a record whose playType is still 0 gets the request time, playType and
                // entrance set, so a later resume on the same record leaves them unchanged.
                if (playType == 0) {
                    PlaybackStats.requestTime = SystemClock.elapsedRealtime()
                    playType = 2
                    entrance = 5
                }
            }
            // The player resumes only after the record is prepared, and the call is skipped when
            // there is no player.
            vm.videoPlayVM.player?.resume()
        }
    }
}
