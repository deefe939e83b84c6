package com.yy.huanju.mainpopup.report

import app.livestats.StatisManager

/**
 * Reports this action of the new-user reception popup under EVENT_ID with the given fields; null
 * fields are left out.
 */
fun NewUserReceptionStatReport.stat(
    successRoomId: String? = null,
    roomType: String? = null,
    failedRoomIdReason: String? = null,
    durationTime: String? = null
) {
    val params = mutableMapOf(NewUserReceptionStatReport.KEY_ACTION to action.toString())
    successRoomId?.let { params[NewUserReceptionStatReport.KEY_SUCCESS_ROOM_ID] = it }
    roomType?.let { params[NewUserReceptionStatReport.KEY_ROOM_TYPE] = it }
    failedRoomIdReason?.let { params[NewUserReceptionStatReport.KEY_FAILED_ROOM_ID_REASON] = it }
    durationTime?.let { params[NewUserReceptionStatReport.KEY_DURATION_TIME] = it }
    StatisManager.instance.reportEvent(NewUserReceptionStatReport.EVENT_ID, params)
}
