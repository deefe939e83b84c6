package com.yy.huanju.prinolia.effect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren

/**
 * Base of an effect preview player: it drives one preview's player (its view model, video view and
 * listeners) and runs the loading of the effect in its own scope, which a reset cancels.
 */
abstract class CommonEffectPlayer(val player: app.prinolia.effect.player.EffectPlayer) : CoroutineScope by MainScope() {

    val viewModel: EffectPlayViewModel
        get() = player.viewModel

    val videoView: com.yy.huanju.theme.HelloVideoView
        get() = player.videoView

    /** Loads the effect and plays it in the video view. */
    abstract fun onPlayEffect()

    /** Stops the loading and the video, back to the preview (cover) state. */
    fun resetPlayer() {
        coroutineContext.cancelChildren()
        videoView.stopPlayback()
        viewModel.updateState(EffectPlayState.PREVIEW)
    }
}
