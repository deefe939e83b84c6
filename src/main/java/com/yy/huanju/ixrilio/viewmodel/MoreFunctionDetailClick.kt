/*
 * Click handler that opens the voice detail for the model's pendingItem, using its ixriLioId. It
 * does nothing while pendingItem is null.
 */
package com.yy.huanju.ixrilio.viewmodel

import android.view.View

/**
 * 更多功能弹窗详情按钮点击事件
 */
class MoreFunctionDetailClick(private val model: CollectVoiceViewModel) : (View) -> Unit {
    override fun invoke(view: View) {
        model.pendingItem?.run {
            model.openVoiceDetail(ixriLioId)
        }
    }
}
