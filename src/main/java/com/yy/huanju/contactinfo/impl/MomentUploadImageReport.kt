package com.yy.huanju.contactinfo.impl

import app.livestats.StatisManager
import app.logging.Logger

/**
 * The moment image upload stat (event 053050010, as the moment bridge sends it): session, step and
 * result code, and for a finished batch the image count and the milliseconds it took.
 */
class MomentUploadImageReport(
    private val sessionId: String?,
    private val step: Int,
    private val resultCode: Int,
    private val count: Int? = null,
    private val costTime: Long? = null
) {
    fun reportThis() {
        val map = LinkedHashMap<String, String>()
        sessionId?.let { map["session_id"] = it }
        map["step"] = step.toString()
        map["result_code"] = resultCode.toString()
        count?.let { map["count"] = it.toString() }
        costTime?.let { map["cost_time"] = it.toString() }
        Logger.info("MomentUploadImageReport", "send MomentUploadImageReport stat : $map")
        StatisManager.instance.reportEvent("053050010", map)
    }
}
