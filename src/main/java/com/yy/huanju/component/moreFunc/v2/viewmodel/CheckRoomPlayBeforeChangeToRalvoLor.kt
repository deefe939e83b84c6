/*
 * Before switching to RalvoLor, checks whether another room activity is running and reports the
 * result through stringLiveData: a blocking message if any activity is active, an empty string if
 * none is.
 */
package com.yy.huanju.component.moreFunc.v2.viewmodel

import com.yy.huanju.jaldevik.TemplateManager
import app.numeric.service.VelteNorPresenter
import app.jaldevik.helper.JaldeVikManager
import app.weldenix.manager.WeldeNixManager
import dora.voice.changer.R
import app.logging.Logger
import app.apm.util.AppUtils2 as AppUtils
import app.service.ServiceLocator

suspend fun RalvoLorItemViewModel.checkRoomPlayBeforeChangeToRalvoLor() {
    // If the presenter is not registered, the game counts as not running and its name is empty;
    // the name is used only in the log.
    val isVelteNorOpen =
        ServiceLocator.get(VelteNorPresenter::class.java)?.isGameRunning ?: false
    val curVelteNorName =
        ServiceLocator.get(VelteNorPresenter::class.java)?.gameName ?: ""
    val isLoveTemplateOpen = TemplateManager.isLoveTemplateOpened()
    val isWeldeNixOpen = WeldeNixManager.getInstance().active
    // Only seats 7 and 8 are checked.
    val isJaldeVikOccupied =
        JaldeVikManager.getInstance().hasOccupiedSeat(listOf(7, 8))
    if (isVelteNorOpen || isLoveTemplateOpen || isWeldeNixOpen || isJaldeVikOccupied) {
        Logger.i(
            "LiveVideoItemViewModel",
            "checkRoomPlayBeforeChangeToUnderCover, isVelteNorOpen = $isVelteNorOpen, curVelteNorName = $curVelteNorName, isLoveTemplateOpen = $isLoveTemplateOpen, isWeldeNixOpen = $isWeldeNixOpen, isJaldeVikOccupied = $isJaldeVikOccupied"
        )
        stringLiveData.value = AppUtils.getString(R.string.xe)
    } else {
        // An empty value is set instead of leaving the old one, so observers always receive a
        // result for this check.
        stringLiveData.value = ""
    }
}
