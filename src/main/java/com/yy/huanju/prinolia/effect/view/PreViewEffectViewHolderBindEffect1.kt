/*
 * Shows and plays a preview cell's video when the cell becomes selected, and hides and resets it
 * when deselected. The holder's binding must be a VideoPlayerBinding, or the cast throws.
 */
package com.yy.huanju.prinolia.effect.view

import app.prinolia.effect.carousel.PreViewEffectViewHolder
import app.prinolia.presenter.PreViewEffect as PreviewEffect
import app.ui.binding.VideoPlayerBinding
import com.yy.huanju.prinolia.effect.EffectPlayState

class PreViewEffectViewHolderBindEffect1(
    private val item: PreviewEffect,
    private val holder: PreViewEffectViewHolder
) : Function1<Boolean, Unit> {

    override fun invoke(isSelected: Boolean) {
        if (isSelected) {
            val videoBinding = holder.binding as VideoPlayerBinding
            // An expired effect is left as it was: it is neither shown nor played.
            if (item.isExpired) return
            videoBinding.videoView.alpha = 1f
            val effectPlayer = holder.effectPlayer
            // Playback starts only when updateState reports success for the move to PLAY.
            if (effectPlayer.viewModel.updateState(EffectPlayState.PLAY)) {
                effectPlayer.onPlayEffect()
            }
        } else {
            val videoBinding = holder.binding as VideoPlayerBinding
            // Deselecting always hides the video and resets the player before the state goes back
            // to PREVIEW.
            videoBinding.videoView.alpha = 0f
            holder.effectPlayer.resetPlayer()
            holder.effectPlayer.viewModel.updateState(EffectPlayState.PREVIEW)
        }
    }
}
