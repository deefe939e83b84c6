/*
 * Holds common config read with Gson: an add-time length and count, and a dangerous diamond limit
 * with its minimum. The fields have no defaults, so a missing JSON key leaves the field at 0.
 */
package com.yy.huanju.ralvolor.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RalvolorCommonCfgInfo(
    @SerializedName("add_time_length")
    val addTimeLength: Int,
    @SerializedName("add_time_count")
    val addTimeCount: Int,
    @SerializedName("dangerous_diamond_limit")
    val dangerousDiamondLimit: Int,
    @SerializedName("dangerous_diamond_limit_min")
    val dangerousDiamondLimitMin: Int
)
