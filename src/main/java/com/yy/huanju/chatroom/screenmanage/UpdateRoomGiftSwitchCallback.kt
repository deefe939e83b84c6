/*
 * Handles the reply to a gift switch change. On result 0 it sets giftSwitch to the inverse of
 * open, and on 500 it shows one toast. On any other result, or a null reply, it shows another.
 */
package com.yy.huanju.chatroom.screenmanage

import app.valrotec.proto.SetRoomCommonSwitchRes
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import kotlin.jvm.internal.Lambda

class UpdateRoomGiftSwitchCallback(
    val viewModel: RoomScreenManageFragmentViewModel,
    val open: Boolean
) : Lambda<Unit>(1), (SetRoomCommonSwitchRes?) -> Unit {

    override fun invoke(setRoomCommonSwitchRes: SetRoomCommonSwitchRes?) {
        val numValueOf: Int? = setRoomCommonSwitchRes?.res
        if (numValueOf != null && numValueOf == 0) {
            viewModel.giftSwitch.setValue(!open)
        } else if (numValueOf != null && numValueOf == 500) {
            HelloToast.showResToastDelayedDefault(R.string.ba7, 0, 0L, 6)
        } else {
            HelloToast.showResToastDelayedDefault(R.string.c3c, 0, 0L, 6)
        }
    }
}
