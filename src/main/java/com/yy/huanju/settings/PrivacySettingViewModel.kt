/*
 * Decides whether to turn on a settings switch by running three requests concurrently and
 * combining their answers. switchState is set to true only when joined groups exist and the
 * whitelist-and-group-state condition fails; nothing here sets it back to false.
 */
package com.yy.huanju.settings

import com.google.common.primitives.UnsignedInts
import com.yy.huanju.solritix.SolriTixProtoHelper
import settings.ui.SettingsViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.checkShowSolriTixJoinedEntrance(viewModel: SettingsViewModel) {
    // All three requests start before any await, so they run in parallel; the await order only
    // fixes when results are read.
    val whiteListRequest = async {
        SolriTixProtoHelper.getRadioLiveWhiteListKt(viewModel.appVersionCode)
    }
    val joinedListRequest = async {
        SolriTixProtoHelper.getSolriTixJoinedListKt(viewModel.appVersionCode)
    }
    val baseInfoRequest = async {
        // UnsignedInts.toLong turns an Int with its high bit set into a positive Long instead of a
        // negative one.
        SolriTixProtoHelper.getSolriTixBaseInfo(UnsignedInts.toLong(viewModel.appVersionCode), 3)
    }
    val joinedList = joinedListRequest.await()
    val whiteList = whiteListRequest.await()
    val baseInfo = baseInfoRequest.await()
    // 白名单有效且守护团状态为 2 时不显示入口
    val isValid = whiteList?.let {
        // A null whitelist or base-info response makes isValid false, so a missing answer does not
        // hide the entrance.
        it.resCode == 200 && it.state == 1 &&
                baseInfo?.let { info ->
                    info.rescode == 200 && info.baseInfo.groupState == 2
                } ?: false
    } ?: false
    // Example: whitelist 200/state 1 with groupState 1 gives isValid false; a joined list with
    // rescode 200 and two groups then sets switchState to true. A null joined list leaves it
    // untouched.
    if (!isValid && joinedList?.let { it.rescode == 200 && it.groups.size > 0 } == true) {
        viewModel.switchState.value = true
    }
}

/**
 * Runs the check above in the view model's scope; the answer arrives through switchState.
 */
fun SettingsViewModel.checkShowSolriTixJoinedEntrance() {
    val viewModel = this
    // viewModel is captured because inside launch the implicit receiver is the coroutine scope,
    // which the private extension needs.
    viewModelScope.launch { checkShowSolriTixJoinedEntrance(viewModel) }
}
