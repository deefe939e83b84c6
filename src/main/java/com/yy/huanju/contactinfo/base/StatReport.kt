package com.yy.huanju.contactinfo.base

import app.livestats.StatisManager
import app.util.CommonUtils
import com.yy.huanju.permission.PermissionReqStatisUtils

/**
 * The permission dialog click stat (event 0101000), sent the way the other permission requests
 * send it: the action, whether it was allowed ("0") or not ("1"), the permission type and where the
 * request came from; a null value adds no key.
 */
object StatReport {
    fun sendPermissionDialogClickStat(utils: PermissionReqStatisUtils, action: String?, type: String?, from: String?) {
        val map = LinkedHashMap<String, String>()
        CommonUtils.putStatValue(utils, map, "action")
        action?.let { map["sys_authority_action"] = it }
        type?.let { map["sys_authority_type"] = it }
        from?.let { map["sys_authority_from_android"] = it }
        CommonUtils.logWithMap("send permission dialog click stat infoMap:", map)
        StatisManager.instance.reportEvent("0101000", map)
    }
}
