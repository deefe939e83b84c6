/*
 * Turns the callback for the send-emotion request into a coroutine result. The SendEmotionRes
 * resumes the continuation, and a timeout logs the request and resumes with null.
 */
package com.yy.huanju.emotion.protocol

import app.core3.ProtoMessage
import app.emotion.pcs.SendEmotionRes
import app.logging.Logger
import kotlinx.coroutines.CancellableContinuation
import sg.bigo.svcapi.RequestUICallback
import kotlin.coroutines.resume

class SendEmotionCallback(
    private val continuation: CancellableContinuation<ProtoMessage?>,
    private val proto: ProtoMessage
) : RequestUICallback<SendEmotionRes>() {
    override fun onUIResponse(response: SendEmotionRes) {
        continuation.resume(response)
    }

    override fun onUITimeout() {
        Logger.i("ProtoSourceHelperEx", "$proto, time out")
        // A cancelled continuation is left alone, so only a waiting caller sees the null.
        if (continuation.isCancelled) return
        continuation.resume(null)
    }
}
