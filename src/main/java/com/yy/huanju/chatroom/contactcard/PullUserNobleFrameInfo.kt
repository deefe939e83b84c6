/*
 * Turns the target's noble level into a map of frame_url and bg_url, taken from privilege item 18
 * with a medal argument of 0. A failure at any step writes null to nobleFrameInfo.
 */
package com.yy.huanju.chatroom.contactcard

import app.contactcard.ContactCardViewModel
import contact.UserNobleInfoProvider
import app.service.ServiceLocator
import com.yy.huanju.noble.impl.NobleLevelDataSource

suspend fun ContactCardViewModel.pullUserNobleFrameInfo() {
    nobleFrameInfo.value = ServiceLocator.get(UserNobleInfoProvider::class.java)?.getUserNobleInfo(toUid)?.let {
        NobleLevelDataSource.getInstance().getPrivilegeItem(it.nobleLevel, 18, 0)?.let { data ->
            HashMap<String, String?>().apply {
                // frame_url comes from the item's text field and bg_url from its iconUrl.
                this["frame_url"] = data.text
                this["bg_url"] = data.iconUrl
            }
        }
    }
}
