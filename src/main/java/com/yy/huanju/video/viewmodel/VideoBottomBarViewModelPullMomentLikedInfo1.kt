/*
 * Passes a liked-info result to the view model. A ClassCastException from handling it is logged
 * and swallowed; any other exception propagates to the caller.
 */
package com.yy.huanju.video.viewmodel

import app.logging.Logger
import app.video.bottombar.VideoBottomBarViewModel

class VideoBottomBarViewModelPullMomentLikedInfo1(val viewModel: VideoBottomBarViewModel) : (Any) -> Unit {
    override fun invoke(result: Any) {
        try {
            viewModel.handleMomentLikedInfo(result)
        } catch (e: ClassCastException) {
            e.printStackTrace()
            Logger.logInfo("VideoCommentViewModel", "pullCommentData exception: " + e.message)
        }
    }
}
