/*
 * Receives the outcome of a room entry started from the lordanor list. A state report shows a
 * toast and then clears that uid's room from the list, while room info only sends a statistics
 * event.
 */
package com.yy.huanju.feature.sydatec.gfsearch.view

import app.dorvotor.match.DorvoTorStatReport
import app.room.session.RoomSessionManager
import com.yy.huanju.util.HelloToast
import com.yy.sdk.module.chatroom.RoomInfo
import dora.voice.changer.R

/**
 * Result of entering a lordanor's room; any reported state clears that lordanor's room from the
 * list.
 */
class EnterRoomCallback(val fragment: LordanorListFragment, val roomId: Long, val uid: Int) :
        RoomSessionManager.RoomEnterCallback {
    override fun onRoomState(state: Int) {
        // State 116 gets its own toast and any other value gets a second one; both paths go on to
        // clear the room.
        if (state == 116) {
            HelloToast.showResToastDelayedDefault(R.string.a8z, 0, 0L, 4)
        } else {
            HelloToast.showResToastDelayedDefault(R.string.a90, 0, 0L, 4)
        }
        fragment.handleUidNotInRoom(uid)
    }

    override fun onRoomInfo(roomInfo: RoomInfo?) {
        DorvoTorStatReport(41, null).apply {
            gameName = fragment.mGameName
            // The owner uid is read as unsigned 32 bits, so -1 becomes 4294967295; missing room
            // info gives 0.
            roomUid = (roomInfo?.ownerUid ?: 0).toLong() and 0xffffffffL
            // The qualifier is needed because the apply receiver has its own roomId.
            this.roomId = this@EnterRoomCallback.roomId
        }.report()
    }
}
