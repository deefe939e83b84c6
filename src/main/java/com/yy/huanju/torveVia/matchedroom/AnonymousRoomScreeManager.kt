/*
 * Keeps the shared room-screen state on RoomScreenPresenter in step with entering and leaving a
 * matched room. init stores both uids on roomInfo, registers the presenter with EventCenter, then
 * starts a profile fetch. pullUserInfo runs in a GlobalScope coroutine: it copies nickname, avatar
 * and gender into roomInfo, pushes them into any WithImageItemData already on screen, then
 * publishes the items. clear undoes the registration and resets both the items and roomInfo.
 */
package com.yy.huanju.torveVia.matchedroom

import app.torvevia.roomscreen.RoomScreenPresenter
import contact.ContactInfoProvider
import app.logging.Logger
import com.yy.huanju.torveVia.matchedroom.model.WithImageItemData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.service.ServiceLocator
import app.torvevia.room.mic.AnonymousRoomInfo
import q.y.a.eventcenter.EventCenter

private const val TAG = "AnonymousRoomScreeManager"

object AnonymousRoomScreeManager {
    /**
     * 进入匹配的房间: 记下双方 uid, 开始接收房间事件, 拉取双方用户信息
     */
    fun init(myUid: Int, otherUid: Int) {
        // The uids must be set before pullUserInfo runs, because the coroutine looks up results by
        // roomInfo.selfUid and roomInfo.otherUid, not by the list passed in.
        RoomScreenPresenter.roomInfo.selfUid = myUid
        RoomScreenPresenter.roomInfo.otherUid = otherUid
        EventCenter.addObserver(RoomScreenPresenter.INSTANCE)
        pullUserInfo(listOf(myUid, otherUid))
    }

    /**
     * 退出匹配的房间: 停止接收房间事件, 清空屏幕内容
     */
    fun clear() {
        // Reverses init. roomInfo is replaced with a new AnonymousRoomInfo rather than having its
        // fields reset.
        EventCenter.removeObserver(RoomScreenPresenter.INSTANCE)
        RoomScreenPresenter.items.clear()
        RoomScreenPresenter.roomInfo = AnonymousRoomInfo()
    }

    /**
     * 匹配的房间内, 拉取用户信息(头像, 昵称, 性别等)
     */
    fun pullUserInfo(uidList: List<Int>) {
        GlobalScope.launch {
            // If no ContactInfoProvider is registered, the map is null. Both profile blocks are
            // then skipped, but items are still refreshed from roomInfo and published.
            val uidNickMap = ServiceLocator.get(ContactInfoProvider::class.java)?.getContactInfos(uidList)

            Logger.logInfo(TAG, "on load user info finished, result = $uidNickMap")
            // A uid missing from the result leaves that side's fields unchanged.
            uidNickMap?.get(RoomScreenPresenter.roomInfo.selfUid)?.let {
                RoomScreenPresenter.roomInfo.selfName = it.nickname
                RoomScreenPresenter.roomInfo.selfAvatarUrl = it.headiconUrl
                RoomScreenPresenter.roomInfo.selfGender = it.gender
            }

            uidNickMap?.get(RoomScreenPresenter.roomInfo.otherUid)?.let {
                RoomScreenPresenter.roomInfo.otherName = it.nickname
                RoomScreenPresenter.roomInfo.otherAvatarUrl = it.headiconUrl
                RoomScreenPresenter.roomInfo.otherGender = it.gender
            }
            // 更新 item 的内容
            RoomScreenPresenter.items.forEach { itemData ->
                if (itemData is WithImageItemData) {
                    // Only WithImageItemData items carry profile info. Every field is copied from
                    // roomInfo, including sides the fetch did not update.
                    itemData.infoAnonymousRoomScreen.selfName = RoomScreenPresenter.roomInfo.selfName
                    itemData.infoAnonymousRoomScreen.selfAvatarUrl = RoomScreenPresenter.roomInfo.selfAvatarUrl
                    itemData.infoAnonymousRoomScreen.selfGender = RoomScreenPresenter.roomInfo.selfGender

                    itemData.infoAnonymousRoomScreen.otherName = RoomScreenPresenter.roomInfo.otherName
                    itemData.infoAnonymousRoomScreen.otherAvatarUrl =RoomScreenPresenter.roomInfo.otherAvatarUrl
                    itemData.infoAnonymousRoomScreen.otherGender = RoomScreenPresenter.roomInfo.otherGender
                }

            }

            // Publishing comes last so observers receive items that already hold the new names and
            // avatars.
            RoomScreenPresenter.INSTANCE.publishItems()
        }
    }
}
