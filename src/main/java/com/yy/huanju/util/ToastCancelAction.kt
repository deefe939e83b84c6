/*
 * Wraps a Toast as a no-argument function that cancels it through AppUtils2.runOnMainThread.
 */
package com.yy.huanju.util

import android.widget.Toast
import app.apm.util.AppUtils2

class ToastCancelAction(
    private val mToast: Toast
) : Function0<Unit> {
    override fun invoke() {
        AppUtils2.runOnMainThread { mToast.cancel() }
    }
}
