/*
 * Holds one music library id until sendPendingSetMusicLib sends it for the current room, then
 * clears it, so each stored id is sent at most once.
 */
package app.rennorex.model

import app.room.session.RoomSessionManager
import com.yy.huanju.rennorex.proto.sendRennoRexSetMusicLib

object RennoRexMusicLibHelper {
    
    @JvmField var pendingMusicLibId: Long? = null
    
    @JvmStatic
    fun sendPendingSetMusicLib() {
        pendingMusicLibId?.let { id ->
            val roomId = RoomSessionManager.getInstance().currentRoomId
            sendRennoRexSetMusicLib(roomId, id)
            pendingMusicLibId = null
        }
    }
}
