/*
 * Connects a request callback to a suspended coroutine. A response resumes the continuation with
 * that message. A timeout logs the request and resumes with null, unless the coroutine was already
 * cancelled.
 */
package com.yy.huanju.component.moreFunc.v2.viewmodel

import app.core3.ProtoMessage
import app.util.CommonUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import sg.bigo.svcapi.RequestUICallback

class EnsureSendCallback(
    private val continuation: CancellableContinuation<ProtoMessage?>,
    private val request: ProtoMessage
) : RequestUICallback<ProtoMessage>() {
    public override fun onUIResponse(response: ProtoMessage) {
        continuation.resume(response)
    }

    public override fun onUITimeout() {
        CommonUtils.appendLogDebug(StringBuilder(), request, ", time out", "ProtoSourceHelperEx")
        if (continuation.isCancelled) {
            return
        }
        // Null tells the waiting caller that this request got no answer.
        continuation.resume(null)
    }
}
