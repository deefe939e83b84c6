/*
 * Observes sign-in push status, storing each value in the hasSubscribedPush user preference and
 * mirroring it on the holder's switch.
 */
package com.yy.huanju.settings

import androidx.lifecycle.Observer
import app.pref.Preferences

class NotificationStatusObserver(private val holder: SettingItemHolder) : Observer<Boolean> {

    override fun onChanged(isOpen: Boolean) {
        Preferences.UserPrefHolder.instance.hasSubscribedPush.set(isOpen)
        holder.switchView.isChecked = isOpen
    }

}
