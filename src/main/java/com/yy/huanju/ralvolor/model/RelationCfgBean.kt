/*
 * Pairs a relation id with its list of text strings. Both fields default to empty values.
 */
package com.yy.huanju.ralvolor.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RelationCfgBean (
    @SerializedName("relation_id")
    val relationId: Long = 0L,
    @SerializedName("text")
    val text: List<String> = mutableListOf()
)
