/*
 * Reads a channel config keyed by the backup domain in a coroutine, caches whether its value is 1
 * as the voice filter social switch, then notifies VoiceFilterListener subscribers.
 */
package com.yy.huanju.utils

import solrilin.AppUtils
import app.callbacks.RennoRexUtils
import event.filter.VoiceFilterListener
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.pref.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object VoiceFilterSocialFetcher {
    /**
     * 拉取变声社交开关
     */
    fun CoroutineScope.pullVoiceFilterSocialSwitch() {
        launch {
            val channel: String =
                AppUtils.backupDomain
            val res = RennoRexUtils.getChannelConfig(channel)
            // A null or non-200 result leaves the cached switch unchanged and publishes nothing.
            if (res?.rescode == 200) {
                val value = res.resultMapMap[channel]
                // A missing entry or any value other than 1 stores false.
                Preferences.cachePrefs.filterSocialSwitch.set(value != null && value == 1)
                EventCenter.publish(VoiceFilterListener::class.java).eventGetVoiceFilterSocialSwitch()
            }
        }
    }
}
