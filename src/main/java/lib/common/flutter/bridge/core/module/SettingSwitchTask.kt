package lib.common.flutter.bridge.core.module

import bridge.module.MethodResult

/**
 * Answers the nearby page for a setting switch other than nearby-hide (NearByBridge.getSettingSwitch
 * posts it to the main thread). The program keeps no other switch for that page, so it is off.
 */
class SettingSwitchTask(private val result: MethodResult<Boolean>) : Runnable {
    override fun run() {
        result.sendSuccess(false)
    }
}
