/*
 * Takes an integer and publishes what the view model's isGiftSwitchOn makes of it as the new
 * giftSwitch value.
 */
package com.yy.huanju.chatroom.screenmanage

import kotlin.jvm.internal.Lambda

class PullRoomGiftSwitchCallback(
    val viewModel: RoomScreenManageFragmentViewModel
) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(i: Int) {
        val model = viewModel
        model.giftSwitch.setValue(model.isGiftSwitchOn(i))
    }
}
