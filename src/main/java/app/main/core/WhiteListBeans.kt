package app.main.core

import app.room.whitelist.WhiteListItem
import talsazo.`GroupInfo$AntiHarassWhiteListUserInfo` as AntiHarassWhiteListUserInfo

/** The white list's users as the rows show them: uid, avatar, nickname, hello id, follower count. */
fun List<AntiHarassWhiteListUserInfo>.toWhiteListBeans(): List<WhiteListItem> =
    map { WhiteListItem(it.uid, it.avatarUrl, it.nickName, it.helloid, it.followNum) }
