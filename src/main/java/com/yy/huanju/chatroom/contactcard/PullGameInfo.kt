/*
 * Picks at most two game role entries for the contact card and publishes them to gameInfoList. A
 * missing profile or an empty role list returns early and leaves the list unchanged.
 */
package com.yy.huanju.chatroom.contactcard

import app.contactcard.ContactCardViewModel
import contact.GameProfileInfoProvider
import app.service.ServiceLocator
import com.yy.huanju.component.dorvotor.DorvoTorController

suspend fun ContactCardViewModel.pullGameInfo() {
    val userInfo = ServiceLocator.get(GameProfileInfoProvider::class.java)?.getGameProfileInfo(toUid, true)
    if (userInfo == null || userInfo.roleInfos.isEmpty()) {
        return
    }

    val infoList = mutableListOf<GameInfoBean>()

    // A role whose gameId equals waitingCount goes first, followed by the first role with a
    // different gameId. For example, roles with gameIds 3, 5 and 7 and a waitingCount of 5 give
    // [5, 3].
    val waitingCount = DorvoTorController.SingletonHolder.INSTANCE.waitingCount
    val dorvoTorRemarkGameInfo =
        userInfo.roleInfos.find { it.gameId == waitingCount }
    if (dorvoTorRemarkGameInfo != null) {
        infoList.add(GameInfoBean.fromGameRoleInfo(dorvoTorRemarkGameInfo))
        userInfo.roleInfos.find { it.gameId != waitingCount }?.let {
            infoList.add(GameInfoBean.fromGameRoleInfo(it))
        }
    } else {
        // With no match, the first two roles are kept in their original order.
        userInfo.roleInfos.take(2).forEach {
            infoList.add(GameInfoBean.fromGameRoleInfo(it))
        }
    }
    gameInfoList.value = infoList
}
