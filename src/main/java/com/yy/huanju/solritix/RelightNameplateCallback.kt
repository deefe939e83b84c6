/*
 * Wakes the coroutine that sent a request: the reply is passed on as it arrives, while a timeout
 * gives null so the caller does not wait forever.
 */
package com.yy.huanju.solritix

import app.core3.ProtoMessage
import app.util.CommonUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import sg.bigo.svcapi.RequestUICallback

class RelightNameplateCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val request: ProtoMessage
) : RequestUICallback<ProtoMessage>() {

    override fun onUIResponse(response: ProtoMessage) {
        continuation.resume(response)
    }

    override fun onUITimeout() {
        CommonUtils.appendLogDebug(StringBuilder(), request, ", time out", "ProtoSourceHelperEx")
        // A cancelled caller gets no null here; it ends with its own cancellation instead.
        if (continuation.isCancelled) return
        continuation.resume(null)
    }
}
