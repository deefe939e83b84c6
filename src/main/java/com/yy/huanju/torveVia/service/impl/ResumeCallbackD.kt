/*
 * Behaves the same as ResumeCallbackC: the first event resumes the continuation, with null for
 * progress or the untyped message for a response. The atomic flag ensures that any later progress
 * or response does not resume it again.
 */
package com.yy.huanju.torveVia.service.impl

import net.melsatia.ProgressResponseCallback
import com.google.protobuf.GeneratedMessageLite
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import java.util.concurrent.atomic.AtomicBoolean

class ResumeCallbackD(private val continuation: Continuation<Any?>) : ProgressResponseCallback<GeneratedMessageLite<*, *>>() {

    private val resumed = AtomicBoolean(false)

    public override fun onProgress(progress: Int) {
        if (resumed.compareAndSet(false, true)) continuation.resume(null)
    }

    public override fun onResponse(res: GeneratedMessageLite<*, *>) {
        if (resumed.compareAndSet(false, true)) continuation.resume(res)
    }
}
