/*
 * Invoked action that forwards to the callback's onOpenSettings instead of onResult.
 */
package com.yy.huanju.floatwindow

class MiuiConfirmDialogOpenSettings(private val result: BaseRoomMinManager.ConfirmCallback) : () -> Unit {
    override fun invoke() {
        result.onOpenSettings()
    }
}
