/*
 * Turns a request callback into a coroutine result. A response, which may be null, resumes the
 * continuation directly, and a timeout logs the request and resumes with null unless the coroutine
 * was cancelled.
 */
package com.yy.huanju.chatroom.tag.impl

import app.core3.ProtoMessage
import app.util.CommonUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import sg.bigo.svcapi.RequestUICallback

/**
 * 获取房间标签回调
 */
internal class FetchRoomTagInfoSyncCallback(private val continuation: CancellableContinuation<ProtoMessage?>, private val request: ProtoMessage) : RequestUICallback<ProtoMessage>() {
    override fun onUITimeout() {
        CommonUtils.appendLogDebug(StringBuilder(), request, ", time out", "ProtoSourceHelperEx")
        if (continuation.isCancelled) return
        continuation.resume(null)
    }

    override fun onUIResponse(response: ProtoMessage?) {
        continuation.resume(response)
    }
}
