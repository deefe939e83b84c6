/*
 * Adapts a RequestUICallback to a suspended coroutine. Whichever outcome the client reports, a
 * response or a timeout, becomes one resume of the stored continuation.
 */
package com.yy.huanju.diy3dgift.service

import common.util.text.log.StringBuilderUtils
import kotlinx.coroutines.CancellableContinuation
import app.ipc.client.ProtoSourceHelper as GameRpcClient
import app.core3.ProtoMessage as ProtoRequest
import sg.bigo.svcapi.RequestUICallback

/** Resumes the waiting coroutine with the response, or with null when the request times out. */
class EnsureSendCallback6(
    val continuation: CancellableContinuation<ProtoRequest?>,
    val gameRpcClient: GameRpcClient,
    val request: ProtoRequest,
    val resUri: Int?,
    val opt: Int,
    val timeOut: Int,
    val resendCount: Int,
    val multiRes: Boolean,
    val quickResend: Boolean
) : RequestUICallback<ProtoRequest>() {

    /**
     * Passes the response through as a successful result. A continuation accepts only one resume,
     * so this path and the timeout path must not both resume it.
     */
    override fun onUIResponse(response: ProtoRequest) {
        this.continuation.resumeWith(Result.success(response))
    }

    override fun onUITimeout() {
        StringBuilderUtils.appendWithSuffixAndLog(StringBuilder(), this.request, ", time out", "ProtoSourceHelperEx")
        // A cancelled coroutine is left alone. Otherwise it resumes with null, which the awaiting
        // caller gets as the timeout result after the request is logged with ", time out".
        if (!this.continuation.isCancelled) {
            this.continuation.resumeWith(Result.success(null))
        }
    }
}
