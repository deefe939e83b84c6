/*
 * Loads the target user's big-client medal image; a missing provider or info writes null and
 * clears any earlier image.
 */
package com.yy.huanju.chatroom.contactcard

import app.contactcard.ContactCardViewModel
import contact.BigClientInfoProvider
import app.service.ServiceLocator

suspend fun ContactCardViewModel.pullBigClientInfo() {
    bigClientMedalImage.value = ServiceLocator.get(BigClientInfoProvider::class.java)?.getBigClientInfo(toUid)?.medalImage
}
