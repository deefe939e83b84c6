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
}
