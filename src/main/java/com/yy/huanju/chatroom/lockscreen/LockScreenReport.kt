package com.yy.huanju.chatroom.lockscreen

import app.livestats.StatisManager

/** Event id of the lock-screen reports (chosen here; see chosen-ids.txt). */
private const val LOCK_SCREEN_EVENT_ID = "0103172"

/** Reports this action with its code under "action" beside the given values. */
fun LockScreenReportStat.report(params: Map<String, String>) {
    val events = HashMap(params)
    events["action"] = action.toString()
    StatisManager.instance.reportEvent(LOCK_SCREEN_EVENT_ID, events)
}
