/*
 * Handles the result code of a like request for one moment. The code always goes to likeResCode
 * first. On 200 the cached item gains one like, is marked liked and flagged for animation, then
 * the list is republished and the new totals are sent to the Flutter side. On 418 a toast is
 * shown, and any other code is only logged.
 */
package com.yy.huanju.moment.contactmoment

import app.logging.Logger
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import app.bridge.FlutterRouter

/**
 * 点赞回调
 */

class AddLikeCallback(private val viewModel: ContactMomentViewModel,
                      private val momentId: Long): (Int) -> Unit {
    override fun invoke(resCode: Int) {
        viewModel.likeResCode.setValue(resCode)
        when (resCode) {
            200 -> {
                viewModel.momentList.find { it.momentId == momentId }?.apply {
                    likeCount += 1
                    isLiked = true
                    // 点赞成功时播放动画
                    needLikeAnim = true
                }
                viewModel.momentListData.setValue(viewModel.momentList)
                // 同步到朋友圈
                viewModel.momentList.find { it.momentId == momentId }?.run {
                    FlutterRouter.momentBridge.sendLikeAndCommentChange(momentId, likeCount, isLiked)
                }
            }
            418 -> {
                HelloToast.showResToastDelayedDefault(R.string.moment_like_forbidden)
            }
            else -> {
                Logger.error("ContactMomentViewModel", "addLike failed resCode = $resCode")
            }
        }
    }

}
