/*
 * A private singleton function object that logs any Throwable passed to it under the tag "TryEx".
 */
package com.yy.huanju.commonModel.kt

import app.logging.Logger

private object TryCatchHandler : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        Logger.exception("TryEx", "catch exception", cause)
    }
}
