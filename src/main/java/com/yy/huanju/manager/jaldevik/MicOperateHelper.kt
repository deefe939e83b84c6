/*
 * Reports a user leaving a mic seat by looking up the current room's info through the group chat
 * panel service and sending it, with the seat number, as the leave-seat stat event.
 */
package com.yy.huanju.manager.jaldevik

import app.groupchat.pcs.panel.GroupChatPanel
import app.room.session.RoomSessionManager
import com.yy.huanju.chatroom.ChatRoomStatReport
import app.service.ServiceLocator

/**
 * 下麦麦位上一个麦位号
 */
suspend fun reportUserLeaveJaldeVik(
        seatNum: Int
) {
    val groupProvider = ServiceLocator.getService(GroupChatPanel::class.java)
    // If the panel service is not registered, roomInfo stays null and the report is still sent
    // with a null room.
    val roomInfo = groupProvider?.fetchRoomInfo(RoomSessionManager.getInstance().getRoomId())
    ChatRoomStatReport.USER_LEAVE_MIC_SEAT.reportUserComeToOrLeaveJaldeVik(
            roomInfo,
            seatNum,
            null
    )
}
