package com.yy.huanju.report

import app.AppUtils
import app.core.AppState

/**
 * The uid the push reports are kept under: the "report_uid" entry of the push preferences, which
 * PushConstants keeps across its clean-ups. 0 means not set yet.
 */
object ReportUidHolder {
    @JvmStatic
    fun getUid(): Int = AppUtils.getSharedPreferences(AppState.getContext(), "lanvimex_push", 0).getInt("report_uid", 0)

    @JvmStatic
    fun setUid(uid: Int) {
        AppUtils.getSharedPreferences(AppState.getContext(), "lanvimex_push", 0).edit().putInt("report_uid", uid).apply()
    }
}
