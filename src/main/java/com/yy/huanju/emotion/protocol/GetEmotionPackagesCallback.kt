/*
 * Turns the callback for the get-emotion-packages request into a coroutine result. A
 * GetEmotionPkgsRes response resumes the waiting continuation, and a timeout logs the request and
 * resumes with null.
 */
package com.yy.huanju.emotion.protocol

import app.core3.ProtoMessage
import app.emotion.pcs.GetEmotionPkgsRes
import app.logging.Logger
import kotlinx.coroutines.CancellableContinuation
import sg.bigo.svcapi.RequestUICallback
import kotlin.coroutines.resume

class GetEmotionPackagesCallback(
    private val continuation: CancellableContinuation<ProtoMessage?>,
    private val request: ProtoMessage
) : RequestUICallback<GetEmotionPkgsRes>() {

    override fun onUIResponse(response: GetEmotionPkgsRes) {
        continuation.resume(response)
    }

    override fun onUITimeout() {
        StringBuilder().run {
            append(request)
            append(", time out")
            Logger.i("ProtoSourceHelperEx", toString())
        }
        // A cancelled caller gets nothing. Otherwise null marks a timeout, as opposed to a
        // received response.
        if (continuation.isCancelled) return
        continuation.resume(null)
    }
}
