/*
 * Asks the server whether the current user may export personal info, and saves the returned
 * intervalTime on the view model. It then sorts the reply into one of three ExportLimitType values
 * and publishes that value to PersonalInfoExportListener subscribers. A null response, or any
 * resCode other than 200, is logged, and nothing is published.
 */
package com.yy.huanju.settings.viewmodel

import app.callbacks.RennoRexUtils
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.ipc.client.ProtoSourceHelper
import app.logging.Logger
import app.settings.export.PersonalInfoExportListener
import app.settings.protocol.CheckAllowUserInfoReq
import app.settings.protocol.CheckAllowUserInfoRes
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.settings.event.ExportLimitType

suspend fun PersonalInfoManagementViewModel.checkIfAllowExportPersonalInfo() {
    val pcsReq = CheckAllowUserInfoReq().apply {
        appId = 18
        seqId = ProtoSourceHelper.getInstance().nextSeqId
        uid = RennoRexUtils.getMyUid()
    }

    val pcsRes = ProtoSourceHelper.getInstance().ensureSendCoroutine<CheckAllowUserInfoRes>(pcsReq)

    if (pcsRes == null || pcsRes.resCode != 200) {
        Logger.error("PersonalInfoManagementViewModel", "PCS_CheckWhetherAllowUserInfoRes occur error, res = $pcsRes")
        return
    }

    // Stored before the classification, so the interval is saved whichever limit type follows.
    this.intervalTime = pcsRes.intervalTime
    // isAllow 1 with verifyStatus 1 gives NO_LIMIT, and isAllow 1 with verifyStatus 0 gives
    // NEED_AUTHENTICATION. Every other pair, such as isAllow 0 or verifyStatus 2, gives
    // IN_LIMIT_INTERVAL_TIME.
    val type = when {
        pcsRes.isAllow == 1 && pcsRes.verifyStatus == 1 -> ExportLimitType.NO_LIMIT
        pcsRes.isAllow == 1 && pcsRes.verifyStatus == 0 -> ExportLimitType.NEED_AUTHENTICATION
        else -> ExportLimitType.IN_LIMIT_INTERVAL_TIME
    }
    EventCenter.publish(PersonalInfoExportListener::class.java).onExportLimitCheckComplete(type)
}
