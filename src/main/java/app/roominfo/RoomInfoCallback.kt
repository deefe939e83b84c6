/*
 * Receives a rooms-by-user reply and hands one room's info to a callback. When the reply holds
 * that room, every entry is cached with one shared timestamp before the callback; a null reply, a
 * missing room or a time-out gives null.
 */
package app.roominfo

import android.os.IBinder
import app.logging.Logger
import com.yy.huanju.chatroom.model.RoomInfoUtil
import com.yy.sdk.module.chatroom.RoomInfo
import app.chatroom.roomlist.RoomListViaUserListener

class RoomInfoCallback(
    val roomId: Int,
    val callback: (RoomInfo?) -> Unit,
    val infoUtil:RoomInfoUtil) :RoomListViaUserListener{
    override fun onRoomListByUser(t: Map<Any?, Any?>?) {
        if (t?.get(roomId) == null) {
            callback(null)
        } else {
            val currentTime = System.currentTimeMillis()
            t!!.forEach {
                // Keys must be Int and values RoomInfo, or the casts throw.
                infoUtil.putWithTime(it.key as Int, it.value as RoomInfo, currentTime)
            }
            callback(t[roomId] as RoomInfo)
        }
    }
    override fun onResult(result: Int) {
        Logger.e("RoomInfoUtil", "get roomInfo time out.")
        callback(null)
    }

    override fun asBinder(): IBinder? {
        return null
    }

}
