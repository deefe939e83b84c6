package com.yy.huanju.livevideo.stat

import android.util.Log
import app.livestats.StatisManager

/**
 * Sends this action under the live video event 0103169 with the room id, definition (clear_type)
 * and full screen type that are given, as LiveVideoDefinitionSelectView sends DEFINITION_SELECT.
 */
fun LiveVideoReport.report(roomId: Long? = null, clearType: Int? = null, fullScreenType: String? = null) {
    val params = LinkedHashMap<String, String>()
    params["action"] = action.toString()
    if (roomId != null) {
        params["room_id"] = roomId.toString()
    }
    if (clearType != null) {
        params["clear_type"] = clearType.toString()
    }
    if (fullScreenType != null) {
        params["full_screen_type"] = fullScreenType
    }
    Log.d("LiveVideoReport", "send stat : $params")
    StatisManager.instance.reportEvent("0103169", params)
}
