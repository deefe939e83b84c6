/*
 * Resumes the suspended caller with the response message. On timeout it logs the request and
 * resumes with null, which stands for no reply.
 */
package com.yy.huanju.torveVia.service.impl

import app.core3.ProtoMessage
import app.util.CommonUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import sg.bigo.svcapi.RequestUICallback

class PlayDiceRequestCallback(
    private val continuation: CancellableContinuation<ProtoMessage?>,
    private val request: ProtoMessage
) : RequestUICallback<ProtoMessage>() {

    public override fun onUIResponse(response: ProtoMessage?) {
        continuation.resume(response)
    }

    public override fun onUITimeout() {
        CommonUtils.appendLogDebug(StringBuilder(), request, ", time out", "ProtoSourceHelperEx")
        // A cancelled coroutine has already stopped waiting, so it is left alone.
        if (continuation.isCancelled) {
            return
        }
        continuation.resume(null)
    }
}
