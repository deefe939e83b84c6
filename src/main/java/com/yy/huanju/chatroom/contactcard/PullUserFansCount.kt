/*
 * Stores the target user's fan count, writing 0 when the provider or its result is missing.
 */
package com.yy.huanju.chatroom.contactcard

import app.contactcard.ContactCardViewModel
import contact.UserRelationProvider
import app.service.ServiceLocator

suspend fun ContactCardViewModel.pullUserFansCount() {
    fansCount.value = ServiceLocator.get(UserRelationProvider::class.java)?.getFansCount(toUid) ?: 0
}
