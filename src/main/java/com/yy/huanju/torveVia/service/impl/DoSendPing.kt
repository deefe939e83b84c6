/*
 * Sends a user status ping and suspends until there is a reply, a timeout or a cancellation.
 * DoSendPingRequestCallback resumes the coroutine with the reply, or with null on timeout. A reply
 * of type MaskedUserStatusPingRes triggers pullAnonymousRoomStatus. A null or any other reply ends
 * the call with no further action.
 */
package com.yy.huanju.torveVia.service.impl

import app.core3.ProtoMessage
import app.core3.TimeoutConfig
import app.ipc.client.ProtoSourceHelper
import app.logging.Logger
import app.masked.pcs.MaskedUserStatusPing
import app.masked.pcs.MaskedUserStatusPingRes
import com.yy.huanju.kotlinex.CancelRequestHandler as ensureSendCancellation
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun AnonymousRoomImpl.doSendPing(req: MaskedUserStatusPing) {
    val protoSourceHelper = ProtoSourceHelper.getInstance()
    val timeout = TimeoutConfig.getTimeout(false)
    // The cancellation handler is registered before the send. A cancel that arrives while the
    // request is in flight therefore reaches ensureSendCancellation along with this request.
    val res = suspendCancellableCoroutine<ProtoMessage?> { continuation ->
        continuation.invokeOnCancellation(
            ensureSendCancellation(
                req, null, protoSourceHelper
            )
        )
        protoSourceHelper.sendWithOptions(
            req,
            DoSendPingRequestCallback(continuation, req),
            0,
            timeout,
            0,
            false,
            false
        )
    }

    (res as? MaskedUserStatusPingRes)?.let {
        Logger.w("AnonymousRoomPing", "doSendPing res but it's not success, try to pull newest room status")
        pullAnonymousRoomStatus()
    }
}
