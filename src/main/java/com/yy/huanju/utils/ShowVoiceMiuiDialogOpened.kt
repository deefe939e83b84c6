/*
 * Callback that, when invoked, calls onOpen on the captured listener and does nothing else.
 */
package com.yy.huanju.utils

import app.minroom.MiniRoomFloatView

class ShowVoiceMiuiDialogOpened(private val result: MiniRoomFloatView.MiniViewStateListener):() -> Unit {
    override fun invoke() {
        result.onOpen()
    }
}
