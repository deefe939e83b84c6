/*
 * Decides whether a device gets the full-screen feature: its id is in the stored whitelist while
 * the enable setting is on, or the simulator setting is on and the checker reports an emulator.
 */
package com.yy.huanju.webcomponent

import app.settings.SettingsProvider
import app.pref.Preferences
import solrilin.SolriLinChecker
import com.yy.huanju.config.HelloAppConfigSettings

object WebWhiteListHelper {

    fun isInWhiteList(deviceId: String?): Boolean {
        // A null or blank id fails the first check but can still pass the emulator check.
        return (SettingsProvider.get(HelloAppConfigSettings::class.java).getFullScreenNimbusEnable() && deviceId!=null && !deviceId.isBlank() && whiteMap.containsKey(deviceId)) ||
               (SettingsProvider.get(HelloAppConfigSettings::class.java).getFullScreenNimbusSimulator() && SolriLinChecker.InstanceHolder.INSTANCE.isEmulator())
    }

    private val whiteMap: HashMap<String, Int> by lazy {
        // Parsed once on first use, so later changes to the stored list are not seen; e.g. "a,b"
        // yields {a=1, b=1}.
        Preferences.LaunchPrefHolder.instance.nimbusWhiteList.get().let { content ->
            HashMap<String, Int>().also { whiteMap ->
                val whiteDeviceList = content.split(",")
                whiteMap.clear()
                whiteDeviceList.forEach { device ->
                    whiteMap[device] = 1
                }
            }
        }
    }

}
