/*
 * Fetches contact info for playerIndex through the service locator into contactInfo. If the
 * provider is absent or returns null, it logs an error and leaves the previous value unchanged.
 */
package com.yy.huanju.video.viewmodel

import app.video.bottombar.VideoInfoViewModel as VideoDetailedInfoViewModel
import contact.ContactInfoProvider
import app.logging.Logger as AppLog
import app.service.ServiceLocator

suspend fun VideoDetailedInfoViewModel.pullUserInfo() {
    val userInfo = ServiceLocator.get(ContactInfoProvider::class.java)?.getContactInfo(playerIndex)
    if (userInfo == null) {
        AppLog.logError("VideoTopBarViewModel", "Get user info is null, uid is $playerIndex")
        return
    }
    setLiveValue(contactInfo, userInfo)
}
