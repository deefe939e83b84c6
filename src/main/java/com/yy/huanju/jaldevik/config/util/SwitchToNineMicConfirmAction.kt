/*
 * Adapts a confirm callback into a function value, so invoking it runs the callback.
 */
package com.yy.huanju.jaldevik.config.util

class SwitchToNineMicConfirmAction(private val onConfirm: () -> Unit) : () -> Unit {
    override fun invoke() {
        onConfirm()
    }
}
