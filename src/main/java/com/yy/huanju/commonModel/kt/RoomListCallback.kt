/*
 * Bridges the listener form of a rooms-by-id fetch back to a suspended caller. It resumes the
 * continuation once with a map from room id to RoomInfo, or with an empty map on a null or empty
 * list or on an error result.
 */
package com.yy.huanju.commonModel.kt

import android.os.IBinder
import app.logging.Logger
import app.chatroom.roomlist.RoomWithExtraListListener
import com.yy.sdk.module.chatroom.RoomInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RoomListCallback(
    private val continuation: Continuation<Map<Long, RoomInfo>>,
    private val uids: List<Long>
) : RoomWithExtraListListener {

    override fun onRoomListWithExtra(
        roomInfoList: List<RoomInfo>?,
        userExtraMap: Map<Any?, Any?>?,
        roomExtraMap: Map<Any?, Any?>?,
        resCode: Byte
    ) {
        Logger.error("RoomInfoImpl", "onGetRoomListReturn resCode = $resCode")
        if (roomInfoList.isNullOrEmpty()) {
            Logger.warn("RoomInfoImpl", "onGetRoomListReturn -> roomInfoMap is null or empty")
            continuation.resume(emptyMap())
            return
        }
        // A LinkedHashMap keeps the order of the requested ids, and an id that is listed twice is
        // stored only once.
        val result = LinkedHashMap<Long, RoomInfo>()
        uids.forEach { uid ->
            val roomInfo = roomInfoList.firstOrNull { roomInfo -> roomInfo.roomId == uid }
            if (roomInfo != null) {
                result[uid] = roomInfo
            }
        }
        continuation.resume(result)
    }

    /**
     * Resuming with an empty map means the caller gets a result on failure instead of staying
     * suspended.
     */
    override fun onResult(resCode: Int) {
        Logger.warn("RoomInfoImpl", "onGetRoomListError")
        continuation.resume(emptyMap())
    }

    override fun asBinder(): IBinder? = null
}
