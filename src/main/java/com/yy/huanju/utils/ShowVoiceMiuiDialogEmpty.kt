/*
 * Stateless no-op action: one shared object usable as a () -> Unit callback.
 */
package com.yy.huanju.utils

object ShowVoiceMiuiDialogEmpty:() -> Unit {
    override fun invoke() {
    }
}
