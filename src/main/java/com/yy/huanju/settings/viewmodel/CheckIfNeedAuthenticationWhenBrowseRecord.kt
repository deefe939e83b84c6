/*
 * Sends the same allow-check request as the export check, but reads only verifyStatus from the
 * reply. It publishes whether authentication is needed before the export records can be browsed. A
 * null reply or a non-200 resCode is logged, and no event goes out.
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

suspend fun PersonalInfoManagementViewModel.checkIfNeedAuthenticationWhenBrowseRecord() {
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

    // isAllow is ignored here, and any verifyStatus other than 1, including 0, counts as needing
    // authentication.
    val isAuthenticationNeeded = pcsRes.verifyStatus != 1
    EventCenter.publish(PersonalInfoExportListener::class.java)
        .onBrowseExportRecordLimitCheckComplete(isAuthenticationNeeded)
}
