/*
 * Switch callback that toggles rob-room mode on the room session around a template switch. On
 * start it turns rob-room off and sets mic volume to 0. On end it turns rob-room on and sets the
 * mic volume to the default from the app config settings.
 */
package com.yy.huanju.jaldevik.switcher

import com.yy.huanju.config.HelloAppConfigSettings
import app.settings.SettingsProvider
import app.room.session.RoomSessionManager
import q.y.a.t3.template.switcher.SwitchCallback
import q.y.a.t3.template.switcher.SwitchParams
import app.util.CommonUtils

class RennoRexSwitcher private constructor() : SwitchCallback {
    companion object {
        /**
         * The private constructor plus this lazy holder make this the only instance.
         */
        val instance: RennoRexSwitcher by lazy { RennoRexSwitcher() }
    }

    override fun onSwitchStart(currentParams: SwitchParams) {
        CommonUtils.logBuilderIntI(StringBuilder().append("switchTo methodId="), currentParams.newMethodId, "RennoRexSwitcher")
        RoomSessionManager.getInstance().setRobRoom(false)

        // Mic volume stays at 0 until onSwitchEnd applies the configured value.
        RoomSessionManager.getInstance().setMicVolume(0)
    }

    override fun onSwitchEnd(currentParams: SwitchParams) {
        CommonUtils.logBuilderIntI(StringBuilder().append("switchFrom methodId="), currentParams.preMethodId, "RennoRexSwitcher")
        RoomSessionManager.getInstance().setRobRoom(true)
        // 设置抢唱的麦克风增益
        RoomSessionManager.getInstance().setMicVolume(
            SettingsProvider.get(HelloAppConfigSettings::class.java)
                .rennoRexPlayerMicVolumeDefault
        )
    }
}
