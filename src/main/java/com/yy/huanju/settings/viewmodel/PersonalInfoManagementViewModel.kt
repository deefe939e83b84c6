package com.yy.huanju.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callbacks.RennoRexUtils
import app.contact.db.ContactInfoDao
import app.core.AppState
import app.ipc.client.ProtoSourceHelper
import app.livedata.BaseViewModel
import app.logging.Logger
import app.settings.export.PersonalInfoExportListener
import app.settings.protocol.ExportUserExtraInfoRecordReq
import app.settings.protocol.ExportUserExtraInfoRecordRes
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.huanju.kotlinex.ensureSendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import q.y.a.eventcenter.EventCenter
import com.yy.huanju.settings.viewmodel.checkIfAllowExportPersonalInfo as requestExportLimit
import com.yy.huanju.settings.viewmodel.checkIfNeedAuthenticationWhenBrowseRecord as requestBrowseRecordLimit

/**
 * Personal info management and export: the user's own info, the upload of the captured info
 * image and the export limit of the server.
 */
class PersonalInfoManagementViewModel : BaseViewModel() {
    val _imageUrl: LiveData<String?> = MutableLiveData()
    val _uploading: LiveData<Boolean> = MutableLiveData(false)
    val _uploadSuccess: LiveData<Boolean> = MutableLiveData()

    val imageUrl: LiveData<String?> get() = _imageUrl
    val exportUrl: LiveData<String?> get() = _imageUrl
    val loading: LiveData<Boolean> get() = _uploading
    val isExportSuccess: LiveData<Boolean> get() = _uploadSuccess

    val topBarVisible: LiveData<Boolean> = MutableLiveData(true)
    val dismissEvent: LiveData<Boolean> = MutableLiveData()
    val authenticationSuccess: LiveData<AuthenticationSuccessEvent> = MutableLiveData()
    val personalInfo: LiveData<ContactInfoStruct> = MutableLiveData()

    /** Seconds until the next export is allowed, from the last limit check. */
    var intervalTime: Int = 0
    val countdownSeconds: Int get() = intervalTime

    init {
        viewModelScope.launch {
            val info = withContext(Dispatchers.IO) {
                ContactInfoDao.getContactInfoByUid(AppState.getContext(), RennoRexUtils.getUid())
            }
            info?.let { personalInfo.setLiveValue(it) }
        }
    }

    fun checkIfAllowExportPersonalInfo() {
        viewModelScope.launch { requestExportLimit() }
    }

    fun checkIfNeedAuthenticationWhenBrowseRecord() {
        viewModelScope.launch { requestBrowseRecordLimit() }
    }

    /** Sends the already uploaded image url again as the export record. */
    fun uploadPersonInfoImageUrl() {
        val url = _imageUrl.value ?: return
        viewModelScope.launch {
            _uploading.setLiveValue(true)
            val req = ExportUserExtraInfoRecordReq().apply {
                appId = 18
                seqId = ProtoSourceHelper.getInstance().nextSeqId
                uid = RennoRexUtils.getUid()
                this.url = url
            }
            val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<ExportUserExtraInfoRecordRes>(req)
            val isUploadSuccess = res != null && res.resCode == 200
            if (!isUploadSuccess) {
                Logger.error("PersonalInfoManagementViewModel", "Upload personal info image url fail, res = $res")
            }
            _uploadSuccess.setLiveValue(isUploadSuccess)
            _uploading.setLiveValue(false)
            EventCenter.publish(PersonalInfoExportListener::class.java).onExportComplete(isUploadSuccess)
        }
    }

    /** Authentication passed; handled once the upload it asks for has started. */
    class AuthenticationSuccessEvent(var handled: Boolean = false)
}
