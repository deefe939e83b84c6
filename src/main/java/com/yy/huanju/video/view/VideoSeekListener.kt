/*
 * Turns user drags on the seek bar into operator calls, with bar values divided by SEEK_BAR_MAX.
 * Touch start marks the page as interacting, cancels the interact job and shows buffering. Release
 * restarts interaction and ends the seek.
 */
package com.yy.huanju.video.view

import android.view.ViewConfiguration
import android.widget.SeekBar

import com.yy.huanju.video.base.VideoPlayVM

internal class VideoSeekListener(
    private val vm: VideoPlayVM,
    private val component: BaseVideoPlayComponent
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only user drags seek. Updates set by onProgress are ignored, so they cannot loop back
        // into the operator.
        if (fromUser) {
            // With SEEK_BAR_MAX 1000, progress 250 gives 0.25.
            val position = progress / BaseVideoPlayComponent.SEEK_BAR_MAX
            vm.operator.onSeeking(position)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        component.videoPageVM?.lazyExecutor?.start(ViewConfiguration.getTapTimeout().toLong())
        component.videoPageVM?.apply {
            setLiveValue(isInteracting, true)
            interactJob?.cancel()
        }
        vm.operator.showBuffering()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        component.videoPageVM?.startInteract()
        component.videoPageVM?.lazyExecutor?.stop()
        // A null seek bar ends the seek at 0.
        val progress = seekBar?.progress?.toFloat() ?: 0f
        val position = progress / BaseVideoPlayComponent.SEEK_BAR_MAX
        vm.operator.onSeekEnd(position)
    }
}
