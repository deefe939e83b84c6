/*
 * Bridges a request callback to a suspended coroutine. A response resumes it with the message. A
 * timeout is logged and resumes it with null, unless the coroutine was already cancelled, so
 * callers read null as a timeout.
 */
package com.yy.huanju.torveVia.matching.api

import app.logging.Logger as CoreLog
import app.core3.ProtoMessage
import kotlinx.coroutines.CancellableContinuation
import sg.bigo.svcapi.RequestUICallback
import kotlin.coroutines.resume

/**
 * 匹配回调包装
 */
class AnonymousMatchReqCallback(
    private val continuation: CancellableContinuation<ProtoMessage?>,
    private val request: ProtoMessage
) : RequestUICallback<ProtoMessage>() {

    override fun onUIResponse(response: ProtoMessage) {
        continuation.resume(response)
    }

    override fun onUITimeout() {
        CoreLog.e("ProtoSourceHelperEx", "$request, time out")
        if (continuation.isCancelled) {
            return
        }
        continuation.resume(null)
    }
}
