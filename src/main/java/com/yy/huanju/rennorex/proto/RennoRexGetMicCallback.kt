/*
 * Adapts a request's UI callback to a suspended coroutine: a response resumes it with that value,
 * and a timeout resumes it with null.
 */
package com.yy.huanju.rennorex.proto

import app.util.CommonUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import app.core3.ProtoMessage as IProtocol
import sg.bigo.svcapi.RequestUICallback

class RennoRexGetMicCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val request: IProtocol
) : RequestUICallback<IProtocol>() {
    override fun onUIResponse(response: IProtocol?) = continuation.resume(response)

    override fun onUITimeout() {
        CommonUtils.appendLogDebug(StringBuilder(), request, ", time out", "ProtoSourceHelperEx")
        // The timeout is logged first, even when the waiting coroutine was already cancelled; a
        // cancelled one is not resumed.
        if (continuation.isCancelled) return
        continuation.resume(null)
    }
}
