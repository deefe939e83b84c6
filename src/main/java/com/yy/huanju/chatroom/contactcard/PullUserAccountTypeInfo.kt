/*
 * Converts toUid with uidToLong, looks up the account type info and passes it to updateValue; a
 * null result leaves accountTypeInfo unchanged.
 */
package com.yy.huanju.chatroom.contactcard

import app.util.CommonUtils
import app.contactcard.ContactCardViewModel
import com.yy.huanju.commonModel.cache.UserAccountTypeInfoUtil

suspend fun ContactCardViewModel.pullUserAccountTypeInfo() {
    val info = UserAccountTypeInfoUtil.getUserAccountTypeInfo(CommonUtils.uidToLong(toUid)) ?: return
    updateValue(accountTypeInfo, info)
}
