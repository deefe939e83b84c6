package com.yy.huanju.mainpage.gametab.model

import androidx.lifecycle.MutableLiveData
import app.dorvotor.proto.PCS_GetUserWelfareStatusReq
import app.dorvotor.proto.PCS_GetUserWelfareStatusRes
import app.dorvotor.proto.PCS_NotifyUserWelfareStatusChange
import app.ipc.client.ProtoSourceHelper
import sg.bigo.svcapi.PushCallBack
import sg.bigo.svcapi.RequestUICallback

/**
 * Welfare (task reward) status of the game tab. It is asked for on refresh, once, or again after
 * markForceRefresh, and the server's change notice updates it in between.
 */
class WelfareActivityManager private constructor() {
    val welfareStatus = MutableLiveData<Int>()
    private var forceRefresh = false

    val pushHandler = object : PushCallBack<PCS_NotifyUserWelfareStatusChange>() {
        override fun onPush(push: PCS_NotifyUserWelfareStatusChange?) {
            push?.let { welfareStatus.postValue(it.status) }
        }
    }

    fun markForceRefresh() {
        forceRefresh = true
    }

    fun refreshWelfareStatus() {
        if (welfareStatus.value != null && !forceRefresh) return
        forceRefresh = false
        ProtoSourceHelper.getInstance().send(PCS_GetUserWelfareStatusReq(),
            object : RequestUICallback<PCS_GetUserWelfareStatusRes>() {
                override fun onUIResponse(res: PCS_GetUserWelfareStatusRes?) {
                    res?.let { welfareStatus.value = it.status }
                }

                override fun onUITimeout() {
                    // A forced refresh that timed out stays pending for the next call.
                    forceRefresh = true
                }
            })
    }

    companion object {
        private val sharedInstance by lazy { WelfareActivityManager() }

        @JvmStatic
        fun getInstance(): WelfareActivityManager = sharedInstance
    }
}
