package com.yy.huanju.component.moreFunc.v2.viewmodel

import androidx.lifecycle.viewModelScope
import app.apm.util.AppUtils2 as AppUtils
import app.lifecycle.viewmodel.SafeLiveData
import app.livedata.BaseViewModel
import app.service.ServiceLocator
import app.template.service.TemplateDataSource
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.component.moreFunc.v2.viewmodel.checkRoomPlayBeforeChangeToRalvoLor as checkRoomPlaySuspend
import com.yy.huanju.component.moreFunc.v2.viewmodel.closeTemplate as closeTemplateSuspend
import com.yy.huanju.jaldevik.TemplateManager
import dora.voice.changer.R
import kotlinx.coroutines.launch

/**
 * The CP war item of the more-functions panel: it checks what blocks the switch (stringLiveData,
 * empty when nothing does), creates or closes the CP war template, and raises boolLiveData while
 * it works so the panel closes.
 */
class RalvoLorItemViewModel : BaseViewModel() {
    val stringLiveData = SafeLiveData<String>()
    val boolLiveData = SafeLiveData<Boolean>()

    fun createTemplate() {
        viewModelScope.launch { createTemplateSuspend() }
    }

    fun closeTemplate() {
        viewModelScope.launch { closeTemplateSuspend() }
    }

    fun shutDownAllPlayingGames() {
        viewModelScope.launch { shutDownAllPlayingGames(this) }
    }

    fun checkRoomPlayBeforeChangeToRalvoLor() {
        viewModelScope.launch { checkRoomPlaySuspend() }
    }

    /** Creates the CP war template (play 7); a result code of 0 is reported. */
    suspend fun createTemplateSuspend() {
        val triple = ServiceLocator.get(TemplateDataSource::class.java)?.fetchPlayInfo(7)
        if (triple != null && triple.first.toInt() == 0) {
            ChatRoomStatReport.reportMoreFunPosition(1, AppUtils.getString(R.string.w6))
        }
        TemplateManager.handleOperateResult(triple, "create template")
    }
}
