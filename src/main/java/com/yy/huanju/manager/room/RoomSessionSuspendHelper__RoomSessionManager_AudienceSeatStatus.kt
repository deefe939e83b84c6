/*
 * Turns an audience seat status change into a suspend call. A one-shot room event listener is
 * registered, then the request is sent, and the coroutine resumes on the first onSpeakingChanged
 * callback. On failure it throws RoomOperationException carrying the reason. The listener is
 * removed either on that callback or on cancellation.
 */
@file:JvmName("RoomSessionSuspendHelper")
@file:JvmMultifileClass

package com.yy.huanju.manager.room

import app.room.service.RoomServiceImpl
import app.room.session.RoomNameCallback
import app.room.session.RoomSessionManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController

suspend fun RoomSessionManager.modifyAudienceSeatStatusSuspend(
        newStatus: Int
) {
    suspendCancellableCoroutine<Unit> { continuation ->

        val roomEventListener = object : RoomNameCallback() {
            override fun onSpeakingChanged(isSucceed: Boolean, reason: Int) {

                // A callback after cancellation or completion is ignored; in both cases the
                // listener has already been removed.
                if (!continuation.isActive) {
                    return
                }

                removeRoomEventListener(this)

                if (isSucceed) {
                    continuation.resume(Unit)
                } else {
                    continuation.resumeWithException(
                            RoomOperationException(reason, "modify seat status to [$newStatus] failed")
                    )
                }
            }
        }

        // The listener is added before the request is sent so that a quick reply is not missed.
        addRoomEventListener(roomEventListener)

        continuation.invokeOnCancellation {
            removeRoomEventListener(roomEventListener)
        }

        ((roomService as RoomServiceImpl).attrController as RoomAttrController).modifyAudienceSeatStatus(
                newStatus,
                false
        )
    }
}
