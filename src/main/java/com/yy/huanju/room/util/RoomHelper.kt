package com.yy.huanju.room.util

import com.yy.huanju.jaldevik.switcher.LiveVideoSwitcher
import com.yy.huanju.jaldevik.switcher.LoveSwitcher
import com.yy.huanju.jaldevik.switcher.RennoRexSwitcher
import com.yy.huanju.jaldevik.switcher.UnderCoverSwitcher
import q.y.a.t3.template.switcher.SwitchCallback

object RoomHelper {
    /**
     * Switch hooks of a play method: 1 love, 2 under cover (tag 10001), 3 rob sing (tag 9999),
     * 4 live video, as TemplateManager's isLoveTemplateOpened/isStateTwo..Four read them.
     */
    fun getSwitchCallback(playMethodId: Int): SwitchCallback? = when (playMethodId) {
        1 -> LoveSwitcher.instance
        2 -> UnderCoverSwitcher.instance
        3 -> RennoRexSwitcher.instance
        4 -> LiveVideoSwitcher.instance
        else -> null
    }

    /** Whether the user owns the current room. */
    fun isRoomOwner(): Boolean = app.room.session.RoomSessionManager.getInstance().isRoomOwner()

    /** The current room's id (0 outside a room). */
    fun getRoomId(): Long = app.room.session.RoomSessionManager.getInstance().getCurrentRoomId()

    /** Asks to take any free seat (seat 0: the auto take), logged as the rob-sing entry (3). */
    fun applyMic(activity: android.app.Activity) = app.login.dispatch.ProtoHelper.requestTakeMic(activity, 0, 3)
}
