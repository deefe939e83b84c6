package com.yy.huanju.settings

import androidx.lifecycle.Observer
import com.yy.huanju.config.DebugSettings

class NotificationStatusObserver(private val holder: SettingItemHolder) : Observer<Boolean> {

    /**
     * Saves the sign-in push state locally before showing it, keeping the startup value in
     * onViewCreated current.
     */
    override fun onChanged(isOpen: Boolean) {
        DebugSettings.settings.signInPushSetting.set(isOpen)
        holder.switchView.isChecked = isOpen
    }

}
