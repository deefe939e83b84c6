/*
 * Handles the result code of a cancel-like request: on 200 it marks the video unliked, lowers the
 * count and broadcasts the new state, otherwise it only logs. isSending is cleared on both paths.
 */
package com.yy.huanju.video.viewmodel

import app.video.bottombar.VideoBottomBarViewModel
import app.util.CommonUtils

class VideoBottomBarViewModelCancelLike1(val viewModel: VideoBottomBarViewModel) : (Int) -> Unit {
    override fun invoke(resCode: Int) {
        if (resCode != 200) {
            CommonUtils.logInfoStr("cancelLike fail, resCode = ", resCode, "VideoBottomBarViewModel")
            viewModel.isSending = false
            return
        }
        viewModel.setLiveValue(viewModel.isLiked, false)
        // A missing count is treated as 1, so it ends at 0.
        viewModel.setLiveValue(viewModel.likedNum, (viewModel.likedNum.value ?: 1) - 1)
        viewModel.sendLikeStatusEvent()
        viewModel.sendLikeStatusToBridge()
        viewModel.isSending = false
    }

}
