/*
 * Predicate for proceedWithChecker that matches only UserOnMicChecker entries, used by
 * markUserNotMatchChecked.
 */
package com.yy.huanju.jaldevik.config

import app.jaldevik.config.checker.ConfigCallback
import app.jaldevik.config.checker.UserOnMicChecker

object MarkUserNotMatchChecked : (ConfigCallback) -> Boolean {
    override fun invoke(value: ConfigCallback): Boolean =
        value is UserOnMicChecker
}
