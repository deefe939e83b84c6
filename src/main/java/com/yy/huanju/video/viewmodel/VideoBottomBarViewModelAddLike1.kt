/*
 * Handles the result code of an add-like request: on 200 it marks the video liked, raises the
 * count and broadcasts the new state, otherwise it only logs. isSending is cleared on both paths.
 */
package com.yy.huanju.video.viewmodel

import app.video.bottombar.VideoBottomBarViewModel
import app.util.CommonUtils

class VideoBottomBarViewModelAddLike1(val viewModel: VideoBottomBarViewModel) : (Int) -> Unit {
    override fun invoke(resCode: Int) {
        if (resCode != 200) {
            CommonUtils.logInfoStr("addLike fail, resCode = ", resCode, "VideoBottomBarViewModel")
            viewModel.isSending = false
            return
        }
        viewModel.setLiveValue(viewModel.isLiked, true)
        // A missing count is treated as 0, so the first like shows 1.
        viewModel.setLiveValue(viewModel.likedNum, (viewModel.likedNum.value ?: 0) + 1)
        viewModel.sendLikeStatusEvent()
        viewModel.sendLikeStatusToBridge()
        viewModel.isSending = false
    }
}
