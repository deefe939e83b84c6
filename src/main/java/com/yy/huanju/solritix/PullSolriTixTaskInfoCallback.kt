/*
 * Resumes the suspended caller of a request with the reply message, or with null after logging a
 * timeout.
 */
package com.yy.huanju.solritix

import app.core3.ProtoMessage
import app.util.CommonUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import sg.bigo.svcapi.RequestUICallback

class PullSolriTixTaskInfoCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val request: ProtoMessage
) : RequestUICallback<ProtoMessage>() {

    override fun onUIResponse(response: ProtoMessage) {
        continuation.resume(response)
    }

    override fun onUITimeout() {
        // The request is kept as a field so that this log line can include it.
        CommonUtils.appendLogDebug(StringBuilder(), request, ", time out", "ProtoSourceHelperEx")
        if (continuation.isCancelled) return
        continuation.resume(null)
    }
}
