/*
 * Joins the RoomSessionSuspendHelper multifile facade, so Java callers see this extension as a
 * static method of that class.
 */
@file:JvmMultifileClass
@file:JvmName("RoomSessionSuspendHelper")

package com.yy.huanju.manager.room

import app.room.session.RoomSessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * 修改房间属性，并挂起直到收到对应类型的修改结果
 */
suspend fun RoomSessionManager.modifyRoomAttrSuspend(value: String, type: Int) = withContext(Dispatchers.Main) {
    suspendCancellableCoroutine<Unit> { cont ->
        val listener = ModifyRoomAttrListener(cont, type, this@modifyRoomAttrSuspend, value)
        // The listener is added before the request is sent so a quick result is not missed, and
        // cancellation unregisters it so it does not stay attached.
        addRoomEventListener(listener)
        cont.invokeOnCancellation { removeRoomEventListener(listener) }
        modifyRoomAttr(type, value)
    }
}
