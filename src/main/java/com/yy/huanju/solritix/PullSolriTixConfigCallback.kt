/*
 * Bridges a RequestUICallback to a suspended coroutine: a reply resumes it with the ProtoMessage
 * and a timeout resumes it with null, so callers read null as no answer.
 */
package com.yy.huanju.solritix

import app.core3.ProtoMessage
import app.util.CommonUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import sg.bigo.svcapi.RequestUICallback

class PullSolriTixConfigCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val request: ProtoMessage
) : RequestUICallback<ProtoMessage>() {

    override fun onUIResponse(response: ProtoMessage) {
        continuation.resume(response)
    }

    override fun onUITimeout() {
        CommonUtils.appendLogDebug(StringBuilder(), request, ", time out", "ProtoSourceHelperEx")
        // The timeout is logged before this check, so it is recorded even when the caller is
        // already cancelled.
        if (continuation.isCancelled) return
        continuation.resume(null)
    }
}
