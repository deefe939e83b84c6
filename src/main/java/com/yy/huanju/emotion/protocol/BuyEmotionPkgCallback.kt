/*
 * Turns the callback for the buy-emotion-package request into a coroutine result. A response
 * resumes the waiting continuation with the BuyEmotionPkgRes, and a timeout logs the request and
 * resumes with null.
 */
package com.yy.huanju.emotion.protocol

import app.core3.ProtoMessage
import app.emotion.pcs.BuyEmotionPkgRes
import app.logging.Logger
import kotlinx.coroutines.CancellableContinuation
import sg.bigo.svcapi.RequestUICallback
import kotlin.coroutines.resume

class BuyEmotionPkgCallback(
    private val continuation: CancellableContinuation<ProtoMessage?>,
    private val request: ProtoMessage
) : RequestUICallback<BuyEmotionPkgRes>() {

    override fun onUIResponse(response: BuyEmotionPkgRes) {
        continuation.resume(response)
    }

    override fun onUITimeout() {
        StringBuilder().run {
            append(request)
            append(", time out")
            Logger.i("ProtoSourceHelperEx", toString())
        }
        // A cancelled caller gets nothing. Otherwise null tells the suspended caller that the
        // request timed out.
        if (continuation.isCancelled) return
        continuation.resume(null)
    }
}
