/*
 * Takes room status pushes on the UI thread, drops null ones, and hands the rest to
 * handleRoomStatusReceive, the same handler the pull path uses.
 */
package com.yy.huanju.torveVia.service.impl

import app.logging.Logger
import sg.bigo.hello.room.impl.utils.PushUICallBack
import com.yy.huanju.torveVia.service.protocol.AnonymousRoomStatus

class RoomStatusPushCallback(private val anonymousRoomImpl: AnonymousRoomImpl) :
    PushUICallBack<AnonymousRoomStatus>() {

    override fun onPushOnUIThread(roomStatus: AnonymousRoomStatus?) {
        if (roomStatus == null) {
            return
        }
        Logger.e("AnonymousRoomImpl", "on RoomStatus Push, roomStatus = $roomStatus")
        // run takes the companion object as receiver, which is what allows handleRoomStatusReceive
        // to be called on the instance.
        AnonymousRoomImpl.run { anonymousRoomImpl.handleRoomStatusReceive(roomStatus) }
    }
}
