/*
 * Opens the mic-seat configuration dialog over the top activity, but only when that activity is a
 * chat room screen that is not finishing. The object is a no-argument function, so it can be
 * passed wherever a () -> Unit callback is expected.
 */
package com.yy.huanju.manager.jaldevik

import app.core.AppState
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.jaldevik.config.select.JaldeVikConfigDialog

/**
 * 展示麦位配置选择框
 */
object ShowMicConfigDialogAction : () -> Unit {
    override fun invoke() {
        showMicConfigDialog()
    }

    fun showMicConfigDialog() {
        AppState.getTopActivity().let { activity ->
            if (activity !is ChatRoomActivity) return
            if (activity.isFinishedOrFinishing) return
            // The stat event comes after both checks, so calls that are turned away are not
            // counted.
            ChatRoomStatReport.TIMELINE_TO_SWITCH_MIC_CONFIG.reportMicConfigSwitch()
            JaldeVikConfigDialog.show(activity.supportFragmentManager, 0)
        }
    }
}
