/*
 * Bridges the room session's callback-style attribute change result back into a suspended
 * coroutine. Each pending modify call registers its own listener, which waits only for the result
 * matching its attribute type.
 */
package com.yy.huanju.manager.room

import app.room.session.RoomNameCallback as RoomAttrListener
import app.room.session.RoomSessionManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * 收到与 type 对应的房间属性修改结果后，移除自身并恢复挂起的协程
 */
internal class ModifyRoomAttrListener(
    private val continuation: CancellableContinuation<Unit>,
    private val type: Int,
    private val roomSessionManager: RoomSessionManager,
    private val value: String
) : RoomAttrListener() {
    override fun onSubscribeChanged(
        success: Boolean,
        attrType: Int,
        errorCode: Int
    ) {
        // A cancelled or already resumed continuation must not be resumed again, so late callbacks
        // are dropped here.
        if (!continuation.isActive) {
            return
        }
        // Results for other attribute types belong to other pending calls, so the listener stays
        // registered and keeps waiting.
        if (attrType == type) {
            roomSessionManager.removeRoomEventListener(this)
            if (success) {
                continuation.resume(Unit)
            } else {
                // The exception carries type, value and error code so callers can tell which
                // change failed.
                continuation.resumeWithException(ModifyAttrException(type, value, errorCode))
            }
        }
    }
}
