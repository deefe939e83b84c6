/*
 * Builds a UserInfo from the target's contact record and publishes it to userInfo. A missing
 * provider or record returns early and keeps the old value.
 */
package com.yy.huanju.chatroom.contactcard

import app.contactcard.ContactCardViewModel
import app.contactcard.UserInfo
import app.download2.DateUtils2 as DateUtils
import contact.ContactInfoProvider
import app.service.ServiceLocator

suspend fun ContactCardViewModel.pullUserInfo() {
    val contactInfoStruct = ServiceLocator.get(ContactInfoProvider::class.java)?.getContactInfo(toUid) ?: return
    // The age field is computed from the record's birthday through DateUtils.getAgeFromBirthday.
    userInfo.value = UserInfo(
        toUid,
        contactInfoStruct.helloid,
        contactInfoStruct.headiconUrl,
        contactInfoStruct.nickname,
        DateUtils.getAgeFromBirthday(contactInfoStruct.birthday),
        contactInfoStruct.gender,
        contactInfoStruct.myIntro,
        contactInfoStruct.isMoeNew
    )
}
