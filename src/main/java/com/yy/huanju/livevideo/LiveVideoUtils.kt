/*
 * Turns on the session's RennoRex flag only when the template state's first value is 0 and the
 * panel room tag is 0 or 2.
 */
package com.yy.huanju.livevideo

import app.room.session.RoomSessionManager
import app.groupchat.pcs.panel.GroupChatPanel
import app.template.service.TemplateDataSource
import app.service.ServiceLocator

/**
 * 关闭场景
 */
object LiveVideoUtils {
    suspend fun closeTemplate() {
        // A missing service or state gives null, which is not 0, so the call then does nothing.
        val isEnableShowTemplate = ServiceLocator.getService(TemplateDataSource::class.java)
            ?.getCurrentState()?.first == 0

        if (isEnableShowTemplate) {
            val tagInfo = ServiceLocator.getService(GroupChatPanel::class.java)?.peekState()
            val isCloseTemplate = tagInfo?.roomTag?.toInt() == 0 || 2 == tagInfo?.roomTag?.toInt()
            if (isCloseTemplate) {
                RoomSessionManager.getInstance().setRennoRexEnabled(true)
            }
        }

    }
}
