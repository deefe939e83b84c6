/*
 * Adapts a request callback to a suspended coroutine so the waiting caller gets a value instead of
 * an exception. A response resumes the continuation with that response. A timeout logs the request
 * and resumes it with null, unless the coroutine was already cancelled.
 */
package com.yy.huanju.recommond

import kotlinx.coroutines.CancellableContinuation
import common.util.text.log.StringBuilderUtils
import app.ipc.client.ProtoSourceHelper
import app.core3.ProtoMessage as ProtoRequest
import sg.bigo.svcapi.RequestUICallback
import kotlin.coroutines.resume

/**
 * 不向外抛异常的 suspend 请求回调，超时时以 null 恢复
 */
internal class EnsureSendResponseCallback<T : ProtoRequest, in P : ProtoRequest>(
    private val continuation: CancellableContinuation<T?>,
    private val client: ProtoSourceHelper,
    private val request: P,
    private val resUri: Int?,
    private val opt: Int,
    private val timeOut: Int,
    private val resendCount: Int,
    private val multiRes: Boolean,
    private val quickResend: Boolean,
) : RequestUICallback<T>() {

    override fun onUIResponse(response: T) {
        continuation.resume(response)
    }

    override fun onUITimeout() {
        StringBuilderUtils.appendWithSuffixAndLog(StringBuilder(), request, ", time out", "ProtoSourceHelperEx")
        // A cancelled continuation has already ended the waiting coroutine, so resuming it with
        // null is skipped.
        if (continuation.isCancelled) {
            return
        }
        continuation.resume(null)
    }

}
