/*
 * Adapts a ProgressResponseCallback to a coroutine Continuation: a response resumes it with the
 * message, and a progress report resumes it with null, which FirstRechargeService treats as an
 * error.
 */
package com.yy.huanju.firstrecharge

import com.google.protobuf.GeneratedMessageLite
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import net.melsatia.ProgressResponseCallback

class RechargeStatusCallback(private val continuation: Continuation<GeneratedMessageLite<*, *>?>) : ProgressResponseCallback<GeneratedMessageLite<*, *>>() {
    override fun onProgress(progress: Int) {
        continuation.resume(null)
    }

    override fun onResponse(res: GeneratedMessageLite<*, *>) {
        continuation.resume(res)
    }

}
