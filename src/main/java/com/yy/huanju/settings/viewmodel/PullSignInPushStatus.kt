/*
 * Fetches the user's sign-in push subscription setting from the server and mirrors it into
 * signInPushStatus. The request gets a fresh sequence id, the suspend send waits for the typed
 * response, and only a successful reply changes the state.
 */
package com.yy.huanju.settings.viewmodel

import com.yy.huanju.kotlinex.ensureSendCoroutine
import app.logging.Logger
import app.pelverix.proto.GetUserSignInCfgReq
import app.pelverix.proto.GetUserSignInCfgRsp
import app.ipc.client.ProtoSourceHelper

/**
 * Pull the switch of sign-in push notification status
 */
suspend fun MessageNotificationViewModel.pullSignInPushStatus() {
    val req = GetUserSignInCfgReq().also {
        it.seqId = ProtoSourceHelper.getInstance().getNextSeqId()
    }.also {
        Logger.e("MessageNotificationViewModel", "getSignData req:$it")
    }
    // The response may be null, and the let below then skips the update, so the status keeps its
    // previous value.
    val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<GetUserSignInCfgRsp>(req).also {
        Logger.e("MessageNotificationViewModel", "getSignData res:$it")
    }
    res?.let {
        if (it.resCode == 200) {
            // Only a subscribeStatus byte of 1 maps to true; any other byte, such as 0 or 2, maps
            // to false.
            signInPushStatus.value = it.subscribeStatus == 1.toByte()
        }
    }
}
