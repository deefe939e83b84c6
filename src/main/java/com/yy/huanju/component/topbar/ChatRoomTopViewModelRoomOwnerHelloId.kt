/*
 * Fetches the room owner's contact info through the service locator and writes a formatted string
 * with its helloid into announcementData.
 */
package com.yy.huanju.component.topbar

import app.apm.util.AppUtils2
import app.chatroom.viewmodel.ChatRoomTopViewModel
import contact.ContactInfoProvider
import app.room.session.RoomSessionManager
import app.logging.Logger
import dora.voice.changer.R
import app.service.ServiceLocator

suspend fun ChatRoomTopViewModel.getRoomOwnerHelloId() {
    val userInfoProvider = ServiceLocator.get(ContactInfoProvider::class.java)
    val value = userInfoProvider?.getContactInfo(RoomSessionManager.getInstance().getOwnerUid())
    // A missing provider or missing info both land here and leave announcementData untouched.
    if (value == null) {
        Logger.warn("ChatRoomTopViewModel", "checkPullRoomTagInfo, onGetUserInfo null")
    } else {
        announcementData.value = AppUtils2.getFormattedString(R.string.biw, value.helloid)
    }
}
