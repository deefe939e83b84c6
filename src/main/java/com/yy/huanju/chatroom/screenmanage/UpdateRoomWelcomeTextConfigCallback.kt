/*
 * Handles the reply to a welcome text update. A rescode of 0 publishes the configs captured at
 * construction to welcomeConfigs, and 500 shows one toast. Anything else shows a different toast.
 */
package com.yy.huanju.chatroom.screenmanage

import com.yy.huanju.chatroom.screenmanage.protocol.HelloRoomWelcomeTextConfig
import app.chatroom.welcome.protocol.UpdateRoomWelcomeTextConfigRes
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import kotlin.jvm.internal.Lambda

class UpdateRoomWelcomeTextConfigCallback(
    val viewModel: RoomScreenManageFragmentViewModel,
    val configs: ArrayList<HelloRoomWelcomeTextConfig>
) : Lambda<Unit>(1), (UpdateRoomWelcomeTextConfigRes?) -> Unit {

    override fun invoke(updateRoomWelcomeTextConfigRes: UpdateRoomWelcomeTextConfigRes?) {
        // A null reply and a null rescode both leave numValueOf null, which falls through to the
        // last branch and its toast.
        val numValueOf: Int? = updateRoomWelcomeTextConfigRes?.rescode
        if (numValueOf != null && numValueOf == 0) {
            viewModel.welcomeConfigs.setValue(configs)
        } else if (numValueOf != null && numValueOf == 500) {
            HelloToast.showResToastDelayedDefault(R.string.ba7, 0, 0L, 6)
        } else {
            HelloToast.showResToastDelayedDefault(R.string.c3c, 0, 0L, 6)
        }
    }
}
