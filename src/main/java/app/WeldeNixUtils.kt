package app

import app.config.uidcache.ConfigUidCache
import app.ipc.client.ProtoSourceHelper
import app.pk.proto.ClosePk
import app.pk.proto.ClosePkRes
import app.room.session.RoomSessionManager
import sg.bigo.svcapi.RequestUICallback

/**
 * Vote PK (WeldeNix) actions of the current room.
 */
object WeldeNixUtils {
    /**
     * Closes the vote PK of the current room; callback gets true when the server answers 200,
     * false on any other code, on timeout, or when there is no current room.
     */
    @JvmStatic
    fun closeWeldeNix(callback: (Boolean) -> Unit) {
        val room = RoomSessionManager.getInstance().currentRoom
        if (room == null) {
            callback(false)
            return
        }
        val req = ClosePk()
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId
        req.roomId = room.roomId
        req.creatorUid = ConfigUidCache.getInstance().uid
        ProtoSourceHelper.getInstance().send(req, object : RequestUICallback<ClosePkRes>() {
            override fun onUIResponse(res: ClosePkRes?) {
                callback(res?.resCode == 200)
            }

            override fun onUITimeout() {
                callback(false)
            }
        })
    }
}
