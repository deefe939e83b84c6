/*
 * Sends a hang-up request for the given match and suspends until there is a reply, a timeout or a
 * cancellation. Only when shouldShowEndPage is set does it then exit through exitRoomInternal. A
 * MaskedUserHangUpRes with code 200 passes its room status and true. Any other code, a timeout
 * (null) or a reply of another type passes null and false. The leave reason is forwarded unchanged
 * in every case.
 */
package com.yy.huanju.torveVia.service.impl

import app.core3.ProtoMessage
import app.core3.TimeoutConfig
import app.ipc.client.ProtoSourceHelper
import app.logging.Logger
import app.masked.pcs.MaskedUserHangUpReq
import app.masked.pcs.MaskedUserHangUpRes
import com.yy.huanju.torveVia.constants.ELineLeaveReason
import com.yy.huanju.kotlinex.CancelRequestHandler as ensureSendCancellation
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun AnonymousRoomImpl.leaveAnonymousRoomAsync(
    matchId: Long,
    shouldShowEndPage: Boolean,
    leaveReason: ELineLeaveReason
) {
    val req = MaskedUserHangUpReq()
    req.matchId = matchId

    Logger.e("AnonymousRoomImpl", "leaveAnonymousRoomAsync, req = $req")

    val protoSourceHelper = ProtoSourceHelper.getInstance()
    val timeout = TimeoutConfig.getTimeout(false)
    val res = suspendCancellableCoroutine<ProtoMessage?> { continuation ->
        continuation.invokeOnCancellation(
            ensureSendCancellation(
                req, null, protoSourceHelper
            )
        )
        // Sent the same way as the ping, except that the third numeric option is 2 instead of 0.
        protoSourceHelper.sendWithOptions(
            req,
            LeaveAsyncRequestCallback(continuation, req),
            0,
            timeout,
            2,
            false,
            false
        )
    }

    Logger.e("AnonymousRoomImpl", "leaveAnonymousRoomAsync, res = $res")

    // Without the end page, this function does no exit handling, even when the request fails.
    if (!shouldShowEndPage) {
        return
    }

    when (res) {
        is MaskedUserHangUpRes -> {
            if (res.resCode == 200) {
                exitRoomInternal(res.roomStatus, true, leaveReason)
            } else {
                Logger.w("AnonymousRoomImpl", "leaveAnonymousRoomAsync failed, res = $res")
                exitRoomInternal(null, false, leaveReason)
            }
        }

        else -> {
            Logger.w("AnonymousRoomImpl", "leaveAnonymousRoomAsync failed, res = $res")
            exitRoomInternal(null, false, leaveReason)
        }
    }
}
