/*
 * Receives a batch of privileges keyed by uid and handles it on the main thread. Each entry is
 * cached with the time it was stored, and the entry for the uid from ConfigUidCache also rebuilds
 * VipPrivilegeCache.currentPrivilege. The batch is then merged into the map given to the
 * constructor, and the listener gets that whole merged map.
 */
package com.yy.huanju.person.utils

import app.config.uidcache.ConfigUidCache
import app.settings.switches.SettingSwitchManager
import vip.privilege.cache.VipPrivilegeCache
import bigo.HelloVipCardPrivilege.`HelloVipCardPrivilege$UserVipPrivilegeInfo` as UserVipPrivilegeInfo
import com.yy.huanju.person.data.VipPrivilegeInfo
import app.apm.util.AppUtils2
class RoomUserVipCardUtilsGetUserVipPrivilegeInfoByUids1(private val `$userVipPrivilegeInfo`: HashMap<Int, UserVipPrivilegeInfo>, private val `$listener`: VipPrivilegeCache.PrivilegeLoadCallback?, private val `$uids`: Set<Int>) : (Map<Int, UserVipPrivilegeInfo>?) -> Unit {
    private fun handleResult(result: Map<Int, UserVipPrivilegeInfo>?, userVipPrivilegeInfo: HashMap<Int, UserVipPrivilegeInfo>, listener: VipPrivilegeCache.PrivilegeLoadCallback?, uids: Set<Int>) {
        if (result != null) {
            for (entry in result.entries) {
                // A uid already in the cache is overwritten, and its timestamp is renewed to now.
                VipPrivilegeCache.privilegeCache.put(entry.key, VipPrivilegeCache.CachedPrivilege(entry.value, System.currentTimeMillis()))
                if (entry.key == ConfigUidCache.getInstance().getUid()) {
                    VipPrivilegeCache.currentPrivilege = VipPrivilegeInfo(
                        entry.value.chatIconUrl,
                        entry.value.haveCustomIconUrl,
                        entry.value.customPremiumText,
                        entry.value.customBgUrl,
                        (SettingSwitchManager.isSwitchOn(19.toByte(), false))
                    )
                }
            }
            // Later batches overwrite earlier values for the same uid in the shared map, so the
            // listener may see uids from earlier calls too.
            userVipPrivilegeInfo.putAll(result)
            listener?.onPrivilegesLoaded(userVipPrivilegeInfo)
        }
    }

    public override fun invoke(result: Map<Int, UserVipPrivilegeInfo>?) {
        // A null result caches nothing and never calls the listener.
        AppUtils2.runOnMainThread { this.handleResult(result, `$userVipPrivilegeInfo`, `$listener`, `$uids`) }
    }
}
