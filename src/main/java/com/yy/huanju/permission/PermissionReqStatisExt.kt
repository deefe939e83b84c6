package com.yy.huanju.permission

import app.livestats.StatisManager

/**
 * Sends one permission dialog click (event 0101000) under this constant's action code; a null
 * value leaves its key out of the event.
 */
fun PermissionReqStatisUtils.reportPermissionDialogClickStat(authorityAction: String?, authorityType: String?, authorityFrom: String?) {
    val infoMap = LinkedHashMap<String, String>()
    infoMap["action"] = action.toString()
    if (authorityAction != null) {
        infoMap[PermissionReqStatisUtils.KEY_SYS_AUTHORITY_ACTION] = authorityAction
    }
    if (authorityType != null) {
        infoMap[PermissionReqStatisUtils.KEY_SYS_AUTHORITY_TYPE] = authorityType
    }
    if (authorityFrom != null) {
        infoMap[PermissionReqStatisUtils.KEY_SYS_AUTHORITY_FROM_ANDROID] = authorityFrom
    }
    StatisManager.instance.reportEvent("0101000", infoMap)
}
