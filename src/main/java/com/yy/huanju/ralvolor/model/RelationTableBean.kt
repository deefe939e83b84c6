/*
 * Maps one relation table from JSON: group id, relation id and its RelationBean list, defaulting
 * to zero or empty.
 */
package com.yy.huanju.ralvolor.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RelationTableBean(
    @SerializedName("group_id") val groupId: Int = 0,
    @SerializedName("relation_id") val relationId: Long = 0,
    @SerializedName("relation") val relation: MutableList<RelationBean> = ArrayList()
)
