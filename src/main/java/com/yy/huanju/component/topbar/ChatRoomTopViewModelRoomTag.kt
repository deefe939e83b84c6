package com.yy.huanju.component.topbar

import app.chatroom.viewmodel.ChatRoomTopViewModel
import app.groupchat.pcs.panel.GroupChatPanel
import app.room.session.RoomSessionManager
import app.service.ServiceLocator
import kotlinx.coroutines.launch

/**
 * Pulls the current room's tag and posts its name to ownerNameData, the tag text of the top bar; a failed pull or
 * an empty name leaves the text as it was.
 */
fun ChatRoomTopViewModel.getRoomTag() {
    val roomId = RoomSessionManager.getInstance().getCurrentRoomId()
    val panel = ServiceLocator.getService(GroupChatPanel::class.java) ?: return
    scope().launch {
        val tagName = panel.fetchRoomInfo(roomId)?.getTagName()
        if (!tagName.isNullOrEmpty()) {
            ownerNameData.value = tagName
        }
    }
}
