/*
 * Raises the loading flag, reads the current template state and passes it to TemplateManager, then
 * reports a position click only when the state's first element is 0.
 */
package com.yy.huanju.component.moreFunc.v2.viewmodel

import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.jaldevik.TemplateManager
import app.template.service.TemplateDataSource
import dora.voice.changer.R
import app.apm.util.AppUtils2 as AppUtils
import app.service.ServiceLocator

suspend fun RalvoLorItemViewModel.closeTemplate() {
    boolLiveData.setValueSafely(true)
    val value = ServiceLocator.get(TemplateDataSource::class.java)?.getCurrentState()
    TemplateManager.handleOperateResult(value, "close template")
    // A null state or a nonzero first element skips the report.
    if (value != null && value.first == 0) {
        ChatRoomStatReport.reportMoreFunPosition(
            0,
            AppUtils.getString(R.string.w6)
        )
    }
}
