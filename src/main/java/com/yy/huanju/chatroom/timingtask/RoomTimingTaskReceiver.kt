package com.yy.huanju.chatroom.timingtask

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the alarm broadcasts of room timing tasks and runs the pending task registered for
 * the broadcast's action, if there still is one.
 */
class RoomTimingTaskReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action ?: return
        RoomTimingTaskManager.getTaskByAction(action)?.run()
    }
}
