/*
 * Invoked action that reports agreement to the callback as onResult(true).
 */
package com.yy.huanju.floatwindow

class MiuiConfirmDialogPositive(private val result: BaseRoomMinManager.ConfirmCallback) : () -> Unit {
    override fun invoke() {
        result.onResult(true)
    }
}
