package com.yy.huanju.kotlinex

import app.core3.ProtoMessage
import app.ipc.client.ProtoSourceHelper
import kotlinx.coroutines.CancellableContinuation

/**
 * Registers on this continuation the handler that, if the wait is cancelled, drops [req] from
 * [sender] (only when [resUri] is given, as [ensureSendCoroutineCancel] does).
 */
fun CancellableContinuation<*>.ensureSendCancelHandler(req: ProtoMessage, resUri: Int? = null, sender: ProtoSourceHelper) {
    invokeOnCancellation(sender.ensureSendCoroutineCancel(req, resUri))
}
