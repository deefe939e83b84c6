/*
 * When the view becomes visible in mode two, switches orientation if the activity is a
 * ChatRoomActivity; any other activity is left alone.
 */
package com.yy.huanju.jaldevik

import app.chatroom.im.RoomModeKt.isModeTwo
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.yy.huanju.commonView.BaseActivity

class OrientationSwitchListener(private val activity: BaseActivity<*>) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible && isModeTwo()) {
            (activity as? ChatRoomActivity)?.switchOrientation()
        }
    }
}
