/*
 * Handles a gender choice from the dialog. A nonzero gender is saved to the profile service as a
 * "sex" entry, and GenderUpdateCallback handles the outcome. Every selection, including 0, is
 * reported as a stat event with the current room id.
 */
package com.yy.huanju.component.numeric

import app.contactinfo.album.ContactProfileService
import app.livestats.StatisManager
import app.profile.gender.GenderSelectDialog
import app.room.session.RoomSessionManager
import app.service.ServiceLocator

internal class GenderSelectListener : GenderSelectDialog.OnGenderSelectedListener {

    override fun onGenderSelected(gender: Int) {
        // Zero skips the profile save but still reaches the report below.
        if (gender != 0) {
            val info: MutableMap<String, String> = LinkedHashMap()
            info["sex"] = java.lang.String.valueOf(gender)
            val contactProfileService = ServiceLocator.get(
                ContactProfileService::class.java
            )
            // If the service lookup returns null, nothing is saved and no callback runs.
            contactProfileService?.saveProfileInfo(info, GenderUpdateCallback(gender))
        }
        //收集用户性别选择点击事件
        StatisManager.instance.reportEvent(
            "0103052",
            mapOf(
                "action" to "30",
                "gender_info" to "$gender",
                "roomid" to "${RoomSessionManager.getInstance().getCurrentRoomId()}"
            )
        )
    }

}
