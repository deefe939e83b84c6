/*
 * Bridges a RequestUICallback to a suspended coroutine: a response resumes the continuation with
 * that message, and a timeout resumes it with null.
 */
package com.yy.huanju.kotlinex

import app.logging.Logger
import app.core3.ProtoMessage
import kotlinx.coroutines.CancellableContinuation
import sg.bigo.svcapi.RequestUICallback
import kotlin.coroutines.resume

/**并没有关心onError*/
class SendUiCallback(
    private val continuation: CancellableContinuation<ProtoMessage?>,
    private val request: ProtoMessage
) : RequestUICallback<ProtoMessage>() {
    override fun onUITimeout() {
        Logger.debug("ProtoSourceHelperEx", "$request, time out")
        // A cancelled continuation is left alone, so a timeout resumes only a caller that is still
        // waiting.
        if (continuation.isCancelled) {
            return
        }
        continuation.resume(null)
    }

    override fun onUIResponse(res: ProtoMessage?) {
        continuation.resume(res)
    }
}
