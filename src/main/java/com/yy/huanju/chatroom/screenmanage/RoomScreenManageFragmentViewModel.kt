package com.yy.huanju.chatroom.screenmanage

import app.lifecycle.viewmodel.SafeLiveData
import app.lifecycle.viewmodel.BaseViewModel
import com.yy.huanju.chatroom.screenmanage.protocol.HelloRoomWelcomeTextConfig

/**
 * State of the room screen settings panel: public chat, the gift switch and the welcome text
 * configs. The fragment fills it from the caches and the pull callbacks update it.
 */
class RoomScreenManageFragmentViewModel : BaseViewModel() {
    @JvmField
    val chatSwitch = SafeLiveData<Boolean>()

    @JvmField
    val giftSwitch = SafeLiveData<Boolean>()

    @JvmField
    val welcomeConfigs = SafeLiveData<ArrayList<HelloRoomWelcomeTextConfig>>()

    /** The server's gift switch status: 1 is on, 0 is off (the value the switch click sends). */
    fun isGiftSwitchOn(status: Int): Boolean = status == 1
}
