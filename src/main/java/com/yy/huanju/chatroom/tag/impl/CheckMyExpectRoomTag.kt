/*
 * When the room's tag is 1 while BrateZa or the love template is open, or 2 while any of the four
 * plays is open, sets a formatted room name and logs the state. It then clears pendingRoomTag,
 * sets isTagUpdatePending and asks RoomSessionManager to write lastRoomTag back through room
 * attribute 7.
 */
package com.yy.huanju.chatroom.tag.impl

import app.logging.Logger
import app.room.session.RoomSessionManager
import dora.voice.changer.R
import app.apm.util.AppUtils2
import app.room.call.RoomSession

fun RoomTagImpl.checkMyExpectRoomTag(roomEntity: RoomSession,
                                     isVelteNorOpen: Boolean, isLoveTemplateOpen: Boolean, isBrateZaOpen: Boolean,
                                     isWeldeNixOpen: Boolean, lastRoomTag: Byte?) {
    var isResetRoomTag = false
    if (roomEntity.getTag() == 1 && (isBrateZaOpen || isLoveTemplateOpen)) {
        // isBrateZaOpen wins when both flags are true, so the l4 text is used then, and the ku
        // text only for the love template alone.
        val playMethodName: String = if (isBrateZaOpen) AppUtils2.getString2(R.string.l4) else AppUtils2.getString2(R.string.ku)
        this.roomName = AppUtils2.getFormattedString(R.string.bm4, playMethodName)
        isResetRoomTag = true
    }
    if (roomEntity.getTag() == 2 && (isVelteNorOpen || isLoveTemplateOpen || isBrateZaOpen || isWeldeNixOpen)) {
        this.roomName = AppUtils2.getFormattedString(R.string.bm4, "")
        isResetRoomTag = true
    }
    if (isResetRoomTag) {
        Logger.e("RoomTagImpl", "resetLastRoomTag, curRoomTag = ${roomEntity.getTag()}" +
                ", lastRoomTag = $lastRoomTag" +
                ", isVelteNorOpen = $isVelteNorOpen" +
                ", isLoveTemplateOpen = $isLoveTemplateOpen" +
                ", isBrateZaOpen = $isBrateZaOpen" +
                ", isWeldeNixOpen = $isWeldeNixOpen")
        // Any queued tag is dropped and an update is marked pending before the revert request goes
        // out.
        pendingRoomTag = null
        isTagUpdatePending = true
        // 恢复上一次的房间标签
        RoomSessionManager.getInstance().modifyRoomAttr(7, lastRoomTag.toString())
    }
}
