/*
 * Cancellation callback for a sent request: it logs the request and, only when resUri is non-null,
 * calls removeSendWithSeq with resUri and the request's seq().
 */
package com.yy.huanju.kotlinex

import app.ipc.client.ProtoSourceHelper
import app.logging.Logger
import app.core3.ProtoMessage

class CancelRequestHandler(
    private val request: ProtoMessage,
    private val resUri: Int?,
    private val thisEnsureSend: ProtoSourceHelper
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        Logger.debug("ProtoSourceHelperEx", "cancel request: $request")
        resUri?.let {
            thisEnsureSend.removeSendWithSeq(it, request.seq())
        }
    }
}
