package com.yy.huanju.statistics.banner

import app.livestats.StatisManager

/** Reports this banner action under EVENT_ID with the given push type (one of PUSH_TYPE_*). */
fun BannerReport.report(pushType: Int) {
    val map = LinkedHashMap<String, String>()
    map[BannerReport.KEY_ACTION] = action.toString()
    map[BannerReport.KEY_PUSH_TYPE] = pushType.toString()
    StatisManager.instance.reportEvent(BannerReport.EVENT_ID, map)
}
