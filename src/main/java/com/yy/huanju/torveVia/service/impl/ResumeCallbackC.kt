package com.yy.huanju.torveVia.service.impl

import net.melsatia.ProgressResponseCallback
import com.google.protobuf.GeneratedMessageLite
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Bridges a progress-reporting callback into a coroutine; whichever of progress or response
 * arrives first resumes it, and the first progress resumes with null.
 */
class ResumeCallbackC(private val continuation: Continuation<Any?>) : ProgressResponseCallback<GeneratedMessageLite<*, *>>() {

    public override fun onProgress(progress: Int) {
        continuation.resume(null)
    }

    public override fun onResponse(res: GeneratedMessageLite<*, *>) {
        continuation.resume(res)
    }
}
