/*
 * Callback that, when invoked, sets the captured listener's expanded state to false.
 */
package com.yy.huanju.utils

import app.minroom.MiniRoomFloatView

class ShowVoiceMiuiDialogCancel(private val result: MiniRoomFloatView.MiniViewStateListener):() -> Unit {
    override fun invoke() {
        result.setExpanded(false)
    }
}
