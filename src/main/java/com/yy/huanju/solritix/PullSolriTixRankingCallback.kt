/*
 * Hands the result of one request back to the coroutine waiting on it: the reply object on
 * success, or null once the request times out and is logged.
 */
package com.yy.huanju.solritix

import app.core3.ProtoMessage
import app.util.CommonUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import sg.bigo.svcapi.RequestUICallback

class PullSolriTixRankingCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val request: ProtoMessage
) : RequestUICallback<ProtoMessage>() {

    /**
     * Only one of the two callbacks should run per instance, because the continuation can be
     * resumed once.
     */
    override fun onUIResponse(response: ProtoMessage) {
        continuation.resume(response)
    }

    override fun onUITimeout() {
        CommonUtils.appendLogDebug(StringBuilder(), request, ", time out", "ProtoSourceHelperEx")
        if (continuation.isCancelled) return
        continuation.resume(null)
    }
}
