/*
 * Handles cancellation of a pending request: it logs the request, then, if resUri is set, passes
 * that uri and request.seq() to removeSendWithSeq on the client.
 */
package com.yy.huanju.diy3dgift.service

import common.util.text.log.StringBuilderUtils

import app.ipc.client.ProtoSourceHelper as GameRpcClient
import app.core3.ProtoMessage as ProtoRequest

class Diy3dGiftCenterEnsureSendCoroutineCancelHandler(
    val gameRpcClient: GameRpcClient,
    val request: ProtoRequest,
    val resUri: Int?,
    val opt: Int,
    val timeOut: Int,
    val resendCount: Int,
    val multiRes: Boolean,
    val quickResend: Boolean
) : (Throwable?) -> Unit {
    /**
     * The cause is never read, so null and non-null causes run the same steps.
     */
    override fun invoke(cause: Throwable?) {
        StringBuilderUtils.appendAndLog(StringBuilderUtils.newBuilder("cancel request: "), request, "ProtoSourceHelperEx")
        // Drop the pending request only when a response uri was given
        val uri = resUri
        if (uri != null) {
            gameRpcClient.removeSendWithSeq(uri, request.seq())
        }
    }
}
