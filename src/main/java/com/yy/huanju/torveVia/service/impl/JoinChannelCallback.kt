/*
 * Handles the join-channel result, but only for the current room. If the sid differs or no room
 * status is set, the result is ignored. A matching result stores isSuccess in reportSkipped and in
 * the stat info, and flags the stats for saving. On success it also restarts the ping timer with a
 * 5000 ms delay.
 */
package com.yy.huanju.torveVia.service.impl

import anonymous.dating.stat.AnonymousStatManager
import app.logging.Logger
import app.room.session.RoomCreateCallback
import com.yy.huanju.torveVia.stat.AnonymousStatInfo

class JoinChannelCallback(private val room: AnonymousRoomImpl) : RoomCreateCallback() {

    override fun onJoinChannelResult(isSuccess: Boolean, sid: Int) {
        if (room.curRoomStatus?.sid == sid) {
            Logger.e(
                "AnonymousRoomImpl",
                "on join channel res, isSuccess = $isSuccess, sid = $sid, time = ${System.currentTimeMillis()}"
            )

            room.reportSkipped = isSuccess

            val statInfo: AnonymousStatInfo? = AnonymousStatManager.statInfo
            statInfo?.setJoinChannelSuccess(isSuccess)
            AnonymousStatManager.needSave = true

            if (isSuccess) {
                // Restart the ping cycle once the channel is joined
                room.pingTimer.cancel()
                room.pingTimer.startDelayed(5000L)
            }
        }
    }
}
