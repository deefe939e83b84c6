/*
 * Callback-forwarding action that reports a refusal as onResult(false) when invoked.
 */
package com.yy.huanju.floatwindow

class MiuiConfirmDialogNegative(private val result: BaseRoomMinManager.ConfirmCallback) : () -> Unit {
    override fun invoke() {
        result.onResult(false)
    }
}
