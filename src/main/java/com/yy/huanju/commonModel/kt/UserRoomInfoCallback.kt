/*
 * Resumes a suspended caller with rooms keyed by uid from a room-by-user listener. The result is
 * empty on a null map or an error code.
 */
package com.yy.huanju.commonModel.kt

import android.os.IBinder
import app.logging.Logger
import q.y.a.sparse.KeyedSparseArray
import app.chatroom.roomlist.RoomListViaUserListener
import com.yy.sdk.module.chatroom.RoomInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UserRoomInfoCallback(
    private val continuation: Continuation<KeyedSparseArray<RoomInfo>>,
    private val uids: List<Int>
) : RoomListViaUserListener {
    override fun onRoomListByUser(roomInfoMap: Map<Any?, Any?>?) {
        if (roomInfoMap == null) {
            Logger.warn("RoomInfoImpl", "getUserRoomInfo data -> null")
            continuation.resume(KeyedSparseArray())
        } else {
            val result = KeyedSparseArray<RoomInfo>()
            uids.forEach { uid ->
                (roomInfoMap[uid] as? RoomInfo)?.let {
                    result.put(uid, it)
                }
            }
            continuation.resume(result)
        }
    }

    /**
     * On an error, resuming with an empty array keeps the caller from staying suspended.
     */
    override fun onResult(resCode: Int) {
        Logger.info("RoomInfoImpl", "getUserRoomInfo error code= $resCode")
        continuation.resume(KeyedSparseArray())
    }

    override fun asBinder(): IBinder? = null
}
