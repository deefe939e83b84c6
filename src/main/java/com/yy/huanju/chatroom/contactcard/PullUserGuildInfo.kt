/*
 * Looks up the target user's guild, widening toUid from an unsigned int to a long; a missing
 * provider writes null.
 */
package com.yy.huanju.chatroom.contactcard

import app.contactcard.ContactCardViewModel
import contact.GuildInfoProvider
import solrilin.DeviceUtils as UidUtils
import app.service.ServiceLocator

suspend fun ContactCardViewModel.pullUserGuildInfo() {
    guildInfo.value = ServiceLocator.get(GuildInfoProvider::class.java)?.getGuildInfo(UidUtils.unsignedIntToLong(toUid))
}
