package app.threading

import app.logging.Logger
import app.room.call.RoomEventListener
import app.room.entity.RoomSession
import app.room.service.RoomServiceImpl
import app.room.session.RoomSessionManager
import sg.bigo.hello.room.impl.controllers.join.RoomJoinController

/**
 * The 1-to-1 voice channel of the anonymous room (AnonymousRoomImpl): the room session in its
 * "voice channel without a room" mode, joined by the room service's own media-channel step
 * (RoomJoinController.reqJoinMediaChannel, without the chat-room login). The join result reaches
 * the added callbacks as onJoinChannelResult(isSuccess, sid); the media then starts with the
 * channel token as a room's does (startMediaSdk reads it from the session entity).
 */
class VoiceChannelHelper private constructor() {

    private val service: RoomServiceImpl
        get() = RoomSessionManager.getInstance().roomService as RoomServiceImpl

    fun addJoinChannelResCallback(callback: RoomEventListener) {
        RoomSessionManager.getInstance().addRoomStateListener(callback)
    }

    fun removeJoinChannelResCallback(callback: RoomEventListener) {
        RoomSessionManager.getInstance().removeRoomStateListener(callback)
    }

    fun joinChannel(myUid: Int, otherUid: Int, sid: Int, token: String) {
        Logger.i(TAG, "joinChannel sid=${sid.toLong() and 0xffffffffL}, myUid=$myUid, otherUid=$otherUid")
        val service = service
        val join = service.joinController as RoomJoinController
        val session = service.roomSession
        join.joinDisposable?.dispose()
        val entity = session.roomEntity
        entity.reset()
        entity.sid = sid
        entity.selfUid = myUid
        entity.extra = token
        session.mode = RoomSession.MODE_CHANNEL
        join.joinDisposable = join.reqJoinMediaChannel(entity, session.joinCount).subscribe({ }, { e ->
            Logger.e(TAG, "joinChannel failed: $e")
            join.onJoinChannelRes(false, entity.roomId, sid, null)
        })
    }

    /** Leaves the channel (RoomJoinController.leaveChannel); with reset the session leaves channel mode too. */
    fun leaveChannel(reset: Boolean) {
        val service = service
        (service.joinController as RoomJoinController).leaveChannel()
        if (reset && service.roomSession.isInGame()) {
            service.roomSession.mode = RoomSession.MODE_NONE
        }
    }

    companion object {
        private const val TAG = "VoiceChannelHelper"

        @JvmField
        val instance = VoiceChannelHelper()
    }
}
