/*
 * Takes a uid-to-privilege map and, if it has an entry for the uid from ConfigUidCache, replaces
 * VipPrivilegeCache.currentPrivilege with a VipPrivilegeInfo built from that entry's icon, text
 * and background fields plus switch 19 (false by default). A null map, a missing uid or a null
 * entry leaves the current value as it was.
 */
package com.yy.huanju.person.utils

import app.config.uidcache.ConfigUidCache
import app.settings.switches.SettingSwitchManager
import vip.privilege.cache.VipPrivilegeCache
import bigo.HelloVipCardPrivilege.`HelloVipCardPrivilege$UserVipPrivilegeInfo` as UserVipPrivilegeInfo
import com.yy.huanju.person.data.VipPrivilegeInfo

object RoomUserVipCardUtilsGetMyVipPrivilegeInfo1 : (Map<Int, UserVipPrivilegeInfo?>?) -> Unit {
    public override fun invoke(result: Map<Int, UserVipPrivilegeInfo?>?) {
        val userVipPrivilegeInfo = result?.get(ConfigUidCache.getInstance().getUid())
        if (userVipPrivilegeInfo != null) {
            VipPrivilegeCache.currentPrivilege = VipPrivilegeInfo(
                userVipPrivilegeInfo.chatIconUrl,
                userVipPrivilegeInfo.haveCustomIconUrl,
                userVipPrivilegeInfo.customPremiumText,
                userVipPrivilegeInfo.customBgUrl,
                (SettingSwitchManager.isSwitchOn(19.toByte(), false))
            )
        }
    }
}
