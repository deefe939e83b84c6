/*
 * A one-argument function object of type (Throwable?) -> Unit. It logs the request with a "cancel
 * request: " prefix, then hands the request's send entry to the client for removal.
 */
package com.yy.huanju.diy3dgift.service

import common.util.text.log.StringBuilderUtils
import kotlin.jvm.internal.Lambda
import app.ipc.client.ProtoSourceHelper as GameRpcClient
import app.core3.ProtoMessage as ProtoRequest

/** Cancels the pending request on the client when the waiting coroutine is cancelled. */
class EnsureSendCancelHandler7(
    val gameRpcClient: GameRpcClient,
    val request: ProtoRequest,
    val resUri: Int?,
    val opt: Int,
    val timeOut: Int,
    val resendCount: Int,
    val multiRes: Boolean,
    val quickResend: Boolean
) : Lambda<Unit>(1), (Throwable?) -> Unit {

    /**
     * The cause is never read, so every cancellation reason takes the same path.
     */
    override fun invoke(cause: Throwable?) {
        StringBuilderUtils.appendAndLog(StringBuilderUtils.newBuilder("cancel request: "), this.request, "ProtoSourceHelperEx")
        val num = this.resUri
        // When resUri is null, only the log line is written. Otherwise resUri and the request's
        // seq are passed together; for example, resUri 5 with seq 12 calls removeSendWithSeq(5,
        // 12).
        if (num != null) {
            this.gameRpcClient.removeSendWithSeq(num, this.request.seq())
        }
    }
}
