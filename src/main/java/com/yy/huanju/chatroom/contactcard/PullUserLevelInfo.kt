/*
 * Looks up the target's level info, maps its user type and level to an icon resource id, and
 * stores that id in userLevelIcon. Missing level data returns early, but a missing LevelProvider
 * writes null.
 */
package com.yy.huanju.chatroom.contactcard

import app.contactcard.ContactCardViewModel
import q.y.a.level.LevelProvider
import contact.UserLevelInfoProvider
import app.service.ServiceLocator

suspend fun ContactCardViewModel.pullUserLevelInfo() {
    val query = ServiceLocator.get(UserLevelInfoProvider::class.java) ?: return
    val queryResult = query.getUserLevelInfos(arrayListOf(toUid)) ?: return
    val info = queryResult[toUid] ?: return
    userLevelIcon.value = ServiceLocator.get(LevelProvider::class.java)
        ?.getLevelIconResId(
            info.userType,
            info.userLevel
        )
}
