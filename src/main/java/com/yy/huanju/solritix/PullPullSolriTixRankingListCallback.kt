package com.yy.huanju.solritix

import app.core3.ProtoMessage
import app.util.CommonUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import sg.bigo.svcapi.RequestUICallback

/**
 * Used by pullPullSolriTixRankingList; a timeout ends the wait with null instead of leaving the
 * caller suspended.
 */
class PullPullSolriTixRankingListCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val request: ProtoMessage
) : RequestUICallback<ProtoMessage>() {

    override fun onUIResponse(response: ProtoMessage) {
        continuation.resume(response)
    }

    override fun onUITimeout() {
        CommonUtils.appendLogDebug(StringBuilder(), request, ", time out", "ProtoSourceHelperEx")
        // Returns early when cancelled so the timeout only logs and the continuation is not
        // resumed.
        if (continuation.isCancelled) return
        continuation.resume(null)
    }
}
