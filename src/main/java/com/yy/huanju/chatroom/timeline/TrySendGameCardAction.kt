/*
 * Reports a stat event on every call, even outside a room. It then sends the game card only when a
 * room id exists and the chat countdown is idle, starting the countdown before delegating to
 * vm.sendGameCard.
 */
package com.yy.huanju.chatroom.timeline

import app.chatroom.msg.ChatRoomManager
import app.room.session.RoomSessionManager
import app.dorvotor.match.DorvoTorStatReport
import dora.voice.changer.R

class TrySendGameCardAction(private val vm: ChatRoomTimeLineVM) {
    suspend operator fun invoke() {
        val roomId = RoomSessionManager.getInstance().getRoomId()
        DorvoTorStatReport(67, null).apply {
            this.roomId = roomId
            this.gameName = vm.getGameName()
            // Masking reads the Int owner uid as unsigned, e.g. -1 becomes 4294967295.
            this.roomUid = RoomSessionManager.getInstance().getOwnerUid().toLong() and 0xffffffffL
        }.report()
        if (roomId <= 0L) {//确保在房间内才能点开卡片发消息
            return
        }
        ChatRoomManager.getInstance().chatCtrl.historyLoader.run {
            // While a countdown is still running, the tip is published and no card is sent.
            if (chatCountDown.countDown.get() > 0) {
                with(vm) {
                    emitPublish(tipData, R.string.pd)
                }
                return
            }
            chatCountDown.startCountDown()
            vm.sendGameCard(roomId, forceRefresh = false, gameCardEnable = true)
        }
    }
}
