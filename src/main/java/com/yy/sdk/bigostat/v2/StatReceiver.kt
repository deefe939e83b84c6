/*
 * Handles broadcasts. A KICKOFF or LOCAL_LOGOUT action logs the user out of the shared stat
 * client, and every broadcast queues the user-agent task.
 */
package com.yy.sdk.bigostat.v2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.stat.adapter.UserAgentTask
import app.core.MainThreadHandler

class StatReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "dora.voice.changer.action.KICKOFF",
            "dora.voice.changer.action.LOCAL_LOGOUT" -> {
                // Nothing happens here while statClient is still null.
                StatClientHelper.statClient?.onUserLogout()
            }
        }

        // Runs for any action, even a null intent, one second later on the main handler.
        UserAgentTask.INSTANCE.let { task ->
            MainThreadHandler.MainHandler.postDelayed(task, 1000)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
