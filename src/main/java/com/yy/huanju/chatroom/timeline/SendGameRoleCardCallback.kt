/*
 * Turns the request callback into a coroutine result: a response resumes the waiting continuation
 * with that response, and a timeout is logged and resumes it with null unless it was already
 * cancelled, so the caller sees a timeout as a null response.
 */
package com.yy.huanju.chatroom.timeline

import app.chatroom.gift.GameRoleTextChatRes
import app.logging.Logger
import app.core3.ProtoMessage
import kotlinx.coroutines.CancellableContinuation
import sg.bigo.svcapi.RequestUICallback
import kotlin.coroutines.resume

class SendGameRoleCardCallback(
    val continuation: CancellableContinuation<GameRoleTextChatRes?>,
    val request: ProtoMessage
) :
    RequestUICallback<GameRoleTextChatRes?>() {

    override fun onUIResponse(response: GameRoleTextChatRes?) {
        continuation.run {
            resume(response)
        }
    }

    override fun onUITimeout() {
        "ProtoSourceHelperEx".let {
            Logger.w(it, "$request, time out")
        }
        if (continuation.isCancelled)
            return
        continuation.resume(null)
    }
}
