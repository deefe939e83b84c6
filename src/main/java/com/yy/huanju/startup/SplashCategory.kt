/*
 * Wraps a list of SplashInfo entries; @Keep keeps it from being stripped or renamed.
 */
package com.yy.huanju.startup

import androidx.annotation.Keep

@Keep
data class SplashCategory(
    val list: List<SplashInfo>
)
