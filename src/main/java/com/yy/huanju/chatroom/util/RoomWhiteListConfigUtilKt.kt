/*
 * Parses the communication-mode whitelist setting, a JSON array of uids, into a list of ints once,
 * on first access, and keeps that list for every later read.
 */
package com.yy.huanju.chatroom.util

import android.text.TextUtils
import app.main.common.json.JsonUtils
import app.logging.Logger
import com.yy.huanju.config.HelloAppConfigSettings
import app.settings.SettingsProvider

val roomWhiteListUids: Lazy<List<Int>> = lazy {
    val whiteListStr = SettingsProvider.get(HelloAppConfigSettings::class.java).communicationModeWhiteList
    if (whiteListStr.isBlank()) {
        Logger.i("RoomWhiteListConfigUtil", "whitelist is empty")
        emptyList()
    } else {
        val uids = mutableListOf<Int>()
        try {
            val jsonArray = JsonUtils.toJsonArraySafe(whiteListStr)
            for (i in 0 until jsonArray.length()) {
                // optInt yields 0 for an element that is not a number, and if parsing throws
                // partway, the uids added before the failure are kept.
                uids.add(jsonArray.optInt(i))
            }
        } catch (t: Exception) {
            Logger.e("RoomWhiteListConfigUtil", "parseCommunicationModeWhiteList failed ", t)
        }
        // Uids are logged as unsigned, so a stored -1 shows as 4294967295.
        Logger.i("RoomWhiteListConfigUtil", "parseCommunicationModeWhiteList $whiteListStr to ${TextUtils.join(",", uids.map { it.toUInt() })}")
        uids
    }
}
