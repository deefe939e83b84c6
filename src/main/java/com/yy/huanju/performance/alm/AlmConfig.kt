/*
 * Holds the ALM switches, all false by default, so an absent config disables everything.
 */
package com.yy.huanju.performance.alm

import androidx.annotation.Keep

@Keep
data class AlmConfig(
    val globalEnable: Boolean = false,
    val cpuPluginEnable: Boolean = false,
)
