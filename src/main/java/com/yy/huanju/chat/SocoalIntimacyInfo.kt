/*
 * Adds a coroutine to SweetnessViewModel that batch-fetches sweetness info for the given uids,
 * merges a successful, non-empty result into sweetnessMap, and updates the shared SweetnessHelper
 * threshold.
 */
package com.yy.huanju.chat

import androidx.lifecycle.viewModelScope
import app.chat.history.SweetnessViewModel
import app.chatbackground.SweetnessHelper
import app.misc.batchGetSweetnessInfo
import kotlinx.coroutines.launch
import app.logging.Logger

fun SweetnessViewModel.getSocoalIntimacyInfo(uidList: List<Int>) {
    viewModelScope.launch {
        val res = batchGetSweetnessInfo(uidList)
        if (res != null && res.rescode == 200) {
            val map = res.infoMapMap
            if (!map.isNullOrEmpty()) {
                sweetnessMap.putAll(map)
                SweetnessHelper.sweetnessThreshold = res.sweetnessThreshold
            }
        } else {
            Logger.logError("ChatHistoryViewModel", "getSocoalIntimacyInfo error=$res")
        }
        // This runs even after a failed or empty fetch, so observers always get the current map,
        // which may be unchanged.
        emitLiveData(sweetnessLiveData, sweetnessMap)
    }
}
