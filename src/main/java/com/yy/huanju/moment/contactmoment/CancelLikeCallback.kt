/*
 * Undoes a like for one moment, mirroring AddLikeCallback. The code always goes to likeResCode. On
 * 200 the cached moment loses one like and is marked unliked, the list is republished and the new
 * totals are sent over the moment bridge. needLikeAnim is left as it was, and other codes are only
 * logged.
 */
package com.yy.huanju.moment.contactmoment

import app.logging.Logger
import app.bridge.FlutterRouter

/**
 * 取消点赞回调
 */

class CancelLikeCallback(private val viewModel: ContactMomentViewModel,
                private val momentId: Long): (Int) -> Unit {
    override fun invoke(resCode: Int) {
        viewModel.likeResCode.setValue(resCode)
        if (resCode == 200) {
            viewModel.momentList.find { it.momentId == momentId }?.apply {
                likeCount -= 1
                isLiked = false
            }
            viewModel.momentListData.setValue(viewModel.momentList)
            viewModel.momentList.find { it.momentId == momentId }?.run {
                FlutterRouter.momentBridge.sendLikeAndCommentChange(momentId, likeCount, isLiked)
            }
        } else {
            Logger.error("ContactMomentViewModel", "cancelLike failed resCode = $resCode")
        }
    }
}
