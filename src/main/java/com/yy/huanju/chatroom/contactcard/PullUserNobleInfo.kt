/*
 * Builds a map of the target's noble level, medal id and the text of privilege item 6 for that
 * medal, then stores it in nobleInfo. A failure at any step writes null.
 */
package com.yy.huanju.chatroom.contactcard

import app.contactcard.ContactCardViewModel
import contact.UserNobleInfoProvider
import app.service.ServiceLocator
import com.yy.huanju.noble.impl.NobleLevelDataSource

suspend fun ContactCardViewModel.pullUserNobleInfo() {
    nobleInfo.value = ServiceLocator.get(UserNobleInfoProvider::class.java)?.getUserNobleInfo(toUid)?.let {
        NobleLevelDataSource.getInstance().getPrivilegeItem(it.nobleLevel, 6, it.medalId)?.let { data ->
            HashMap<String, String?>().apply {
                // The level and medal id come from the noble info; only noble_medal comes from the
                // privilege item.
                this["noble_level"] = it.nobleLevel.toString()
                this["noble_medal_id"] = it.medalId.toString()
                this["noble_medal"] = data.text
            }
        }
    }
}
