/*
 * Turns a rooms-by-id listener result into a sparse array that pairs each room with its heat text,
 * keyed by owner uid. The continuation is resumed once from either callback, and a null or empty
 * list or an error result gives an empty array.
 */
package com.yy.huanju.commonModel.kt

import android.os.IBinder
import app.logging.Logger
import q.y.a.sparse.KeyedSparseArray
import app.chatroom.roomlist.RoomWithExtraListListener
import com.yy.sdk.module.chatroom.RoomInfo
import com.yy.sdk.module.chatroom.RoomInfoExtra
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RoomWithHeatCallback(private val continuation: Continuation<KeyedSparseArray<Pair<RoomInfo, String>>>) : RoomWithExtraListListener {

    override fun onRoomListWithExtra(
        roomInfoList: List<RoomInfo>?,
        userExtraMap: MutableMap<Any?, Any?>?,
        roomExtraMap: MutableMap<Any?, Any?>?,
        resCode: Byte
    ) {
        Logger.error("RoomInfoImpl", "onGetRoomListReturn resCode = $resCode")
        if (roomInfoList.isNullOrEmpty()) {
            Logger.warn("RoomInfoImpl", "onGetRoomListReturn -> roomInfoMap is null or empty")
            continuation.resume(KeyedSparseArray())
            return
        }
        val result = KeyedSparseArray<Pair<RoomInfo, String>>()
        // The heat is taken from the room's RoomInfoExtra extras under "room_heat". It falls back
        // to "0" when the room has no extra entry, when that entry is not a RoomInfoExtra, or when
        // the key is absent.
        roomInfoList.forEach { roomInfo ->
            val heat = roomExtraMap?.get(roomInfo.roomId)?.let { extra ->
                (extra as? RoomInfoExtra)?.extras?.get("room_heat")
            } ?: "0"
            // The key is ownerUid, not roomId, so callers look rooms up by owner.
            result.put(roomInfo.ownerUid, Pair(roomInfo, heat))
        }
        continuation.resume(result)
    }

    override fun onResult(resCode: Int) {
        Logger.warn("RoomInfoImpl", "onGetRoomListError")
        continuation.resume(KeyedSparseArray())
    }

    override fun asBinder(): IBinder? = null
}
