/*
 * Connects a request callback to a suspended coroutine: a reply resumes the continuation with the
 * message, while a timeout logs the request and then resumes with null, unless the coroutine has
 * already been cancelled.
 */
package com.yy.huanju.chatroom.tag.impl

import app.core3.ProtoMessage
import app.util.CommonUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import sg.bigo.svcapi.RequestUICallback

internal class UpdateRoomTagCallback(
    private val continuation: CancellableContinuation<ProtoMessage?>,
    private val request: ProtoMessage
) :
    RequestUICallback<ProtoMessage>() {
    override fun onUIResponse(proto: ProtoMessage) {
        continuation.resume(proto)
    }

    override fun onUITimeout() {
        CommonUtils.appendLogDebug(StringBuilder(), request, ", time out", "ProtoSourceHelperEx")
        if (continuation.isCancelled) {
            return
        }
        continuation.resume(null)
    }
}
