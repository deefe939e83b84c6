/*
 * Adapts a request's UI callback to a suspended coroutine: a response resumes it with that value,
 * and a timeout resumes it with null, so a null response looks the same as a timeout.
 */
package com.yy.huanju.rennorex.proto

import app.util.CommonUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import app.core3.ProtoMessage as IProtocol
import sg.bigo.svcapi.RequestUICallback

class RennoRexJoinMusicStartCallback(private val continuation: CancellableContinuation<Any?>, private val request: IProtocol) :
    RequestUICallback<IProtocol>() {
    override fun onUIResponse(response: IProtocol?) = continuation.resume(response)

    override fun onUITimeout() {
        CommonUtils.appendLogDebug(StringBuilder(), request, ", time out", "ProtoSourceHelperEx")
        // The timeout is logged before this check, so it is recorded even if the waiting coroutine
        // was already cancelled.
        if (continuation.isCancelled) return
        continuation.resume(null)
    }
}
