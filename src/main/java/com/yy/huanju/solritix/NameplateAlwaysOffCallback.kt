/*
 * Adapts a callback-style proto reply to a suspended coroutine: any response, null included,
 * resumes the continuation as a success, never as an exception.
 */
package com.yy.huanju.solritix

import app.util.CommonUtils
import kotlinx.coroutines.CancellableContinuation
import app.core3.ProtoMessage
import sg.bigo.svcapi.RequestUICallback

class NameplateAlwaysOffCallback<T : ProtoMessage>(
    val continuation: CancellableContinuation<T?>,
    val request: ProtoMessage?
) : RequestUICallback<T>() {
    override fun onUIResponse(res: T?) {
        continuation.resumeWith(Result.success(res))
    }

    // On timeout the continuation resumes with null unless it was cancelled.
    override fun onUITimeout() {
        // The request field is read only here, so the log names the call that expired.
        CommonUtils.appendLogDebug(StringBuilder(), request, ", time out", "ProtoSourceHelperEx")
        if (continuation.isCancelled) return
        continuation.resumeWith(Result.success(null))
    }
}
