package com.yy.huanju.torveVia.matchedroom

import app.torvevia.roomscreen.RoomScreenPresenter
import contact.ContactInfoProvider
import app.logging.Logger
import com.yy.huanju.torveVia.matchedroom.model.WithImageItemData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.service.ServiceLocator

private const val TAG = "AnonymousRoomScreeManager"

object AnonymousRoomScreeManager {
    /**
     * 匹配的房间内, 拉取用户信息(头像, 昵称, 性别等)
     */
    fun pullUserInfo(uidList: List<Int>) {
        // GlobalScope is not tied to any screen, so the fetch and the writes below still run after
        // the room view is gone.
        GlobalScope.launch {
            // Null when no ContactInfoProvider is registered. Both sides then keep their old
            // values, but the items are still republished below.
            val uidNickMap = ServiceLocator.get(ContactInfoProvider::class.java)?.getContactInfos(uidList)

            Logger.logInfo(TAG, "on load user info finished, result = $uidNickMap")
            // Only the two room uids are read from the result. A uid missing from it leaves that
            // side's previous nickname, avatar and gender in place.
            uidNickMap?.get(RoomScreenPresenter.roomInfo.firstUid)?.let {
                RoomScreenPresenter.roomInfo.firstNickname = it.nickname
                RoomScreenPresenter.roomInfo.firstAvatarUrl = it.headiconUrl
                RoomScreenPresenter.roomInfo.firstGender = it.gender
            }

            uidNickMap?.get(RoomScreenPresenter.roomInfo.secondUid)?.let {
                RoomScreenPresenter.roomInfo.secondNickname = it.nickname
                RoomScreenPresenter.roomInfo.secondAvatarUrl = it.headiconUrl
                RoomScreenPresenter.roomInfo.secondGender = it.gender
            }
            // 更新 item 的内容
            RoomScreenPresenter.items.forEach { itemData ->
                if (itemData is WithImageItemData) {
                    // Items copy the merged roomInfo, so a side the fetch did not return still
                    // shows its earlier values.
                    itemData.infoAnonymousRoomScreen.firstNickname = RoomScreenPresenter.roomInfo.firstNickname
                    itemData.infoAnonymousRoomScreen.firstAvatarUrl = RoomScreenPresenter.roomInfo.firstAvatarUrl
                    itemData.infoAnonymousRoomScreen.firstGender = RoomScreenPresenter.roomInfo.firstGender

                    itemData.infoAnonymousRoomScreen.secondNickname = RoomScreenPresenter.roomInfo.secondNickname
                    itemData.infoAnonymousRoomScreen.secondAvatarUrl =RoomScreenPresenter.roomInfo.secondAvatarUrl
                    itemData.infoAnonymousRoomScreen.secondGender = RoomScreenPresenter.roomInfo.secondGender
                }

            }

            // Publishes even when nothing was updated.
            RoomScreenPresenter.INSTANCE.publishItems()
        }
    }
}
