package com.yy.huanju.report.room.list

import app.livestats.StatisManager

/**
 * Reports of the main page's room list sort bar: action "4" opens the expanded sort page, "5"
 * picks a channel (sent with it).
 */
object HelloReportManager {
    private const val EVENT_ID = "0109005"

    fun reportRoomSortAction(action: String, channel: String?) {
        val params = mutableMapOf("action" to action)
        if (channel != null) {
            params["channel"] = channel
        }
        StatisManager.instance.reportEvent(EVENT_ID, params)
    }
}
