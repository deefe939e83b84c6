/*
 * Click handler for the report-reason entry. It opens the reason page for pendingItem's voiceId on
 * the top activity, and does nothing when no item is pending.
 */
package com.yy.huanju.ixrilio.viewmodel

import android.view.View
import app.media.transfer.VoiceUtils.openReasonPage
import app.core.AppState

/**
 * 更多功能弹窗原因按钮点击事件
 */
class MoreFunctionReasonClick(private val model: CollectVoiceViewModel) : (View) -> Unit {
    override fun invoke(view: View) {
        model.pendingItem?.run {
            openReasonPage(AppState.getTopActivity(), voiceId)
        }
    }
}
