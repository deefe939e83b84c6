/*
 * Wraps the "cfgs" JSON list of RelationCfgBean, defaulting to an empty list.
 */
package com.yy.huanju.ralvolor.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RelationCfgsData(@SerializedName("cfgs") val cfgs: MutableList<RelationCfgBean> = ArrayList())
