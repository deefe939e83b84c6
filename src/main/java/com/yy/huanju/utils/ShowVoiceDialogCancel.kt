/*
 * Stateless no-op action: one shared object that can serve as any () -> Unit callback.
 */
package com.yy.huanju.utils

object ShowVoiceDialogCancel:() -> Unit {
    override fun invoke() {
    }
}
