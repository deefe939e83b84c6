package com.yy.huanju.fgservice.usermodulestatus

import app.ipc.client.ProtoSourceHelper
import app.roomlist.proto.HelloGetRoomListSwitchReq

/**
 * Asks the server for the room list switches; the reply is stored and announced by the pull
 * callback.
 */
object RoomListSwitchFetcher {
    @JvmStatic
    fun pull() {
        val protoSource = ProtoSourceHelper.getInstance()
        val req = HelloGetRoomListSwitchReq()
        req.setSeq(protoSource.nextSeqId())
        protoSource.ensureSend(req, `RoomListSwitchFetcher$pull$1`())
    }
}
