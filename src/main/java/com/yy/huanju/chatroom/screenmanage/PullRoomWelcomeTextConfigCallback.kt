/*
 * Function object that posts the received list of welcome text configs straight into the view
 * model's welcomeConfigs, replacing whatever value it held.
 */
package com.yy.huanju.chatroom.screenmanage

import com.yy.huanju.chatroom.screenmanage.protocol.HelloRoomWelcomeTextConfig
import kotlin.jvm.internal.Lambda

class PullRoomWelcomeTextConfigCallback(
    val viewModel: RoomScreenManageFragmentViewModel
) : Lambda<Unit>(1), (ArrayList<HelloRoomWelcomeTextConfig>) -> Unit {

    override fun invoke(arrayList: ArrayList<HelloRoomWelcomeTextConfig>) {
        viewModel.welcomeConfigs.setValue(arrayList)
    }
}
