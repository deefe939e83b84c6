/*
 * Runs as a no-argument callback: shows a delayed toast, then reports the guide dialog's close
 * action, stored in an ordered map, under event id 0502001.
 */
package com.yy.huanju.settings.hangingroom

import app.util.CommonUtils
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import app.livestats.StatisManager

object HangingRoomSettingGuideCancelListener : () -> Unit {
    override fun invoke() {
        HelloToast.showResToastDelayedDefault(R.string.ass)
        val report = HangingRoomSettingStatReport.HANGING_ROOM_GUIDE_MAIN_PAGE_DIALOG_CLOSE
        // A LinkedHashMap keeps the reported keys in the order they are put.
        val map = LinkedHashMap<String, String>()
        // puts the report's action into the map and logs it
        CommonUtils.putActionAndLog(report, map, "action", "send hanging room setting stat : ", map)
        StatisManager.Holder.instance.reportEvent("0502001", map)
    }
}
