package com.yy.huanju.component.moreFunc.v2.viewmodel

import com.yy.huanju.jaldevik.config.JaldeVikConfigManager
import com.yy.huanju.jaldevik.config.JaldeVikNumConfig

/**
 * 9麦模式.
 * */
class SwitchToNineMicAction {
    /**
     * Switches the mic seat layout to the nine-mic configuration.
     */
    suspend fun run() {
        JaldeVikConfigManager.switchJaldeVikConfig(JaldeVikNumConfig.NineMic)
    }
}
