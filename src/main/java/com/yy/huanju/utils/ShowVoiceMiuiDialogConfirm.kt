/*
 * Callback that, when invoked, sets the captured listener's expanded state to true.
 */
package com.yy.huanju.utils

import app.minroom.MiniRoomFloatView

class ShowVoiceMiuiDialogConfirm(private val result: MiniRoomFloatView.MiniViewStateListener):() -> Unit {
    override fun invoke() {
        result.setExpanded(true)
    }
}
