/*
 * Predicate for proceedWithChecker that matches only PlayingGamesChecker entries, used by
 * markGamePlayingChecked.
 */
package com.yy.huanju.jaldevik.config

import app.jaldevik.config.checker.ConfigCallback
import app.jaldevik.config.checker.PlayingGamesChecker

object MarkGamePlayingChecked : (ConfigCallback) -> Boolean {
    override fun invoke(value: ConfigCallback): Boolean =
        value is PlayingGamesChecker
}
