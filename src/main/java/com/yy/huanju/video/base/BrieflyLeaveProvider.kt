/*
 * Supplies a new BrieflyLeaveState, built from the view model and its current operator, on each
 * call.
 */
package com.yy.huanju.video.base

import app.video.playback.BrieflyLeaveState
import app.video.playback.DelegatingState

internal class BrieflyLeaveProvider(private val viewModel: VideoPlayVM) : () -> DelegatingState {
    override fun invoke(): DelegatingState {
        return BrieflyLeaveState(viewModel, viewModel.operator)
    }
}
