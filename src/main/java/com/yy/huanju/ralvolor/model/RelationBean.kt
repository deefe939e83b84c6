/*
 * Describes one participant in a relation: uid, text, nickname, avatar and gender. Every field has
 * a default, so Kotlin generates a no-argument constructor, and Gson fills missing keys with these
 * values.
 */
package com.yy.huanju.ralvolor.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RelationBean(
    @SerializedName("uid")
    val uid: Long = 0L,
    @SerializedName("text")
    val text: String = "",
    @SerializedName("nickname")
    val nickName: String = "",
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("gender")
    val gender: Int = 0
)
