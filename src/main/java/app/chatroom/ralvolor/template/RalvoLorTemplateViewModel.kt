/*
 * Asks the registered TemplateDataSource to create a template, sends a stat report when the result
 * code is 0, then hands the result to TemplateManager.
 */
package app.chatroom.ralvolor.template

import app.apm.util.AppUtils2 as AppUtils
import app.lifecycle.viewmodel.SafeLiveData
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import app.service.ServiceLocator
import app.template.service.TemplateDataSource
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.jaldevik.TemplateManager
import dora.voice.changer.R

class RalvoLorTemplateViewModel : BaseViewModel() {
    val stringLiveData = SafeLiveData<String>()
    val boolLiveData = PublishLiveData<Boolean>()

    /**
     * 创建CP战模板，结果码为0时上报
     */
    suspend fun createTemplate() {
        val triple = ServiceLocator.get(TemplateDataSource::class.java)?.fetchPlayInfo(7)
        if (triple != null) {
            val recode = triple.first
            if (recode.toInt() == 0) {
                ChatRoomStatReport.reportMoreFunPosition(1, AppUtils.getString(R.string.w6))
            }
        }
        // Reached in every case, including when no data source is registered and the triple passed
        // on is null.
        TemplateManager.handleOperateResult(triple, "create template")
    }
}
