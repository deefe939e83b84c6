package com.yy.huanju.solritix.room.dialog.alwaysbrightservice

import androidx.lifecycle.viewModelScope
import app.solritix.alwaysbright.SolriTixAlwaysBrightViewModel
import com.yy.huanju.solritix.SolriTixProtoHelper
import kotlinx.coroutines.launch
import q.y.a.eventcenter.EventCenter
import solritix.listener.AlwaysBrightListener

/**
 * Turns the always-on nameplate of the loaded group on (1) or off (0); the server's rescode, or
 * null without an answer, is posted to brightness, which the label dialogs observe; a switch the server accepts is
 * told to the always-bright listeners (the task info dialog).
 */
fun SolriTixAlwaysBrightViewModel.onAlwaysBrightServiceClick(op: Int) {
    val groupId = currentGroupId()
    viewModelScope.launch {
        brightness.value = if (op == 1) {
            SolriTixProtoHelper.nameplateAlwaysOn(groupId)
        } else {
            SolriTixProtoHelper.nameplateAlwaysOff(groupId)
        }
        if (brightness.value == 200) EventCenter.publish(AlwaysBrightListener::class.java).onOperateAlwaysBright(op)
    }
}
