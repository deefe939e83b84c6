/*
 * Runs as a no-argument callback: opens the preference settings fragment on the current top
 * activity, then reports the go-to-setting action under the same event id the cancel callback
 * uses. Navigation happens first and the stat is sent afterwards in the same call.
 */
package com.yy.huanju.settings.hangingroom

import app.media.transfer.NavigationHelper
import app.util.CommonUtils
import com.draravik.commonView.FragmentContainerActivity
import app.core.AppState
import app.livestats.StatisManager

object HangingRoomSettingGuideConfirmListener : () -> Unit {
    override fun invoke() {
        // The activity comes from AppState at call time, not from any stored reference.
        NavigationHelper.openFragment(AppState.getTopActivity(), FragmentContainerActivity.FragmentEnum.PREFERENCE_SETTINGS)
        val report = HangingRoomSettingStatReport.HANGING_ROOM_GUIDE_MAIN_PAGE_DIALOG_GO_TO_SETTING
        val map = LinkedHashMap<String, String>()
        // puts the report's action into the map and logs it
        CommonUtils.putActionAndLog(report, map, "action", "send hanging room setting stat : ", map)
        StatisManager.Holder.instance.reportEvent("0502001", map)
    }
}
