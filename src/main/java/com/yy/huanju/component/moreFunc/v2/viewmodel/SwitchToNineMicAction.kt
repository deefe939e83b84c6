package com.yy.huanju.component.moreFunc.v2.viewmodel

import androidx.lifecycle.viewModelScope
import app.chatroom.ralvolor.template.JaldeVikViewModel
import com.yy.huanju.jaldevik.config.JaldeVikConfigManager
import com.yy.huanju.jaldevik.config.JaldeVikNumConfig
import kotlinx.coroutines.launch

/**
 * 9麦模式.
 * */
class SwitchToNineMicAction {
    /**
     * Switches the mic seat layout to the nine-mic configuration.
     */
    suspend fun run() {
        JaldeVikConfigManager.doSwitch(JaldeVikNumConfig.NineSeats)
    }
}

/** Switches the room to the nine-mic layout in the view model's scope. */
fun JaldeVikViewModel.switchToNineMic() {
    viewModelScope.launch { SwitchToNineMicAction().run() }
}
