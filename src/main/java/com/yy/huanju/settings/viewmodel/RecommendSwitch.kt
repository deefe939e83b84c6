/*
 * Sends the user's choice for switch type 13 to the server and reports success or failure through
 * resultData. After a 200 ack, the local SettingSwitchManager cache for the same key is also
 * updated to the flipped state.
 */
package com.yy.huanju.settings.viewmodel

import app.userswitch.SetUserSwitchAck
import app.userswitch.SetUserSwitchReq
import com.yy.huanju.kotlinex.ensureSendCoroutine
import app.logging.Logger
import app.settings.switches.SettingSwitchManager
import app.ipc.client.ProtoSourceHelper

/**
 * @param isOpen 当前开关状态
 */
suspend fun RecommendSwitchViewModel.requestSwitch(isOpen: Boolean) {
    val req = SetUserSwitchReq().apply {
        appId = 18
        seqId = ProtoSourceHelper.getInstance().getNextSeqId()
        keyType = 13
        // The sent value is the inverse of the current state: isOpen true sends 0 and false sends
        // 1, so the request asks for the opposite setting.
        keySwitch = if (isOpen) 0 else 1
    }.also {
        Logger.e("RecommendSwitchViewModel", "req = $it")
    }

    val ack = ProtoSourceHelper.getInstance().ensureSendCoroutine<SetUserSwitchAck>(req)
    // On a null ack or any code other than 200, the local cache is left untouched.
    if (ack == null || ack.resCode != 200) {
        resultData.value = false
        return
    }

    resultData.value = true

    // keep the locally cached switch in sync with the new server state
    SettingSwitchManager.setSwitch(13, !isOpen)
}
