/*
 * Dialog action that reports a refusal to the callback as onResult(false).
 */
package com.yy.huanju.floatwindow

class ConfirmDialogNegative(private val result: BaseRoomMinManager.ConfirmCallback) : () -> Unit {
    override fun invoke() {
        result.onResult(false)
    }
}
