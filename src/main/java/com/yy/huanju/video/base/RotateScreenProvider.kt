/*
 * Builds a DetachedPlayerState around the view model's current operator on each call;
 * startRotateScreen installs the result as the operator.
 */
package com.yy.huanju.video.base

import app.video.playback.DelegatingState
import app.video.playback.DetachedPlayerState

internal class RotateScreenProvider(private val viewModel: VideoPlayVM) : () -> DelegatingState {
    override fun invoke(): DelegatingState {
        return DetachedPlayerState(viewModel.operator)
    }
}
