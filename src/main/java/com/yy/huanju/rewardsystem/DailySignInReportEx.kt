package com.yy.huanju.rewardsystem

import app.livestats.StatisManager
import com.yy.huanju.rewardsystem.report.DailySignInReport

/**
 * Reports this sign-in action with [params] under the sign-in event id; the unknown action is not
 * reported.
 */
fun DailySignInReport.report(params: MutableMap<String, String>) {
    if (this == DailySignInReport.ACTION_UNKNOWN_EVENT) {
        return
    }
    params["action"] = action.toString()
    StatisManager.instance.reportEvent("0106021", params)
}
