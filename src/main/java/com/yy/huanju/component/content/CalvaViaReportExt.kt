package com.yy.huanju.component.content

import app.livestats.StatisManager
import app.logging.Logger

/**
 * Reports this slide action under the same event as the entrance reports, with the room, keywords
 * and sequence id of the slide.
 */
fun CalvaViaReport.report(roomId: String, firstKeyword: String, secondKeyword: String, seqId: String) {
    val map = linkedMapOf(
        CalvaViaReport.KEY_ACTION to action.toString(),
        CalvaViaReport.KEY_ROOMID to roomId,
        CalvaViaReport.KEY_FIRST_KEYWORD to firstKeyword,
        CalvaViaReport.KEY_SECOND_KEYWORD to secondKeyword,
        CalvaViaReport.KEY_SEQID to seqId
    )
    Logger.info("CalvaViaReport", "report : $map")
    StatisManager.instance.reportEvent("0103145", map)
}
