/*
 * Callback that requests battery whitelisting for the captured context through
 * BatteryWhitelistHelper, then sets the captured listener's expanded state to true.
 */
package com.yy.huanju.utils

import android.content.Context
import app.compat.guide.BatteryWhitelistHelper
import app.minroom.MiniRoomFloatView

class ShowVoiceDialogInAndroidLConfirm(private val context: Context,private val result: MiniRoomFloatView.MiniViewStateListener):()->Unit {

    override fun invoke() {
        BatteryWhitelistHelper.getInstance().requestWhitelist(context)
        result.setExpanded(true)
    }
}
