@file:JvmName("RoomSessionSuspendHelper")
@file:JvmMultifileClass

package com.yy.huanju.manager.room

import app.room.session.RoomNameCallback
import app.room.session.RoomSessionManager
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the room reports a role change after setRennoRexEnabled. Failure is returned as
 * false rather than thrown, using the same one-shot listener and cancellation cleanup as the seat
 * status helper.
 */
suspend fun RoomSessionManager.switchHighQualitySuspend(
        enable: Boolean
) :Boolean{

    return suspendCancellableCoroutine { continuation ->

        val roomEventListener = object : RoomNameCallback() {

            override fun onRoleChanged(reason: Int, isEnable: Boolean) {
                if (!continuation.isActive) {
                    return
                }

                removeRoomEventListener(this)

                // Only reason decides the result: 0 gives true, and any other value, such as 3,
                // gives false.
                if (reason == 0){
                    continuation.resume(true)
                }else{
                    continuation.resume(false)
                }

            }
        }

        addRoomEventListener(roomEventListener)

        continuation.invokeOnCancellation {
            removeRoomEventListener(roomEventListener)
        }

        // The call is made only after the listener and cancellation handler are in place.
        setRennoRexEnabled(enable)
    }
}
