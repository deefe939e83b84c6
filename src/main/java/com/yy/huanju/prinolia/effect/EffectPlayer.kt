/*
 * Plays a gift effect after downloading it. onPlayEffect runs in a coroutine, marks the shared
 * view model DOWNLOADING, fetches the resource directory by effect id and cover, then loads the
 * mp4 inside it into the video view. Prepare and error callbacks are bound to the player passed in
 * before the path is set.
 */
package com.yy.huanju.prinolia.effect

import com.yy.huanju.prinolia.effect.vm.PrinoLiaEffectResManager
import kotlinx.coroutines.launch
import java.io.File
import app.prinolia.effect.player.ErrorListener
import app.prinolia.effect.player.PreparedListener

/**
 * description ：下载特效视频后播放
 */
class EffectPlayer(player: app.prinolia.effect.player.EffectPlayer) : CommonEffectPlayer(player) {

    override fun onPlayEffect() {
        launch {
            val vm = viewModel
            vm.updateState(EffectPlayState.DOWNLOADING)
            // 下载特效资源，返回资源所在目录
            val path = PrinoLiaEffectResManager.downloadEffect(vm.effectId.toString(), vm.cover.value ?: "", false)
            // A failed download goes back to the preview (cover), as a play error does.
            if (path == null) {
                vm.updateState(EffectPlayState.PREVIEW)
                return@launch
            }
            val file = "file://" + path + File.separator + "gift_wall_effect.mp4"
            videoView.setOnPreparedListener(PreparedListener(player))
            videoView.setOnErrorListener(ErrorListener(player))
            videoView.setVideoPath(file)
        }
    }
}
