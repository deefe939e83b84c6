/*
 * Holds the payload for a relation animation: the relation id, timing, animation URL, duration,
 * texts, day count, last picture, the participants as RelationBean entries, and a delay.
 */
package com.yy.huanju.ralvolor.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build the object even when keys are missing. An
 * absent "relation" key gives an empty list.
 */
@Keep
data class RelationCartoonBean(
    @SerializedName("relation_id")
    val relationId: Long = 0L,
    @SerializedName("form_time")
    val formTime: Long = 0L,
    @SerializedName("animation_url")
    val animationUrl: String = "",
    @SerializedName("duration")
    val duration: Int = 0,
    @SerializedName("create_text")
    val createText: String = "",
    @SerializedName("text_chat")
    val textChat: String = "",
    @SerializedName("relation_day_count")
    val relationDayCount: Int = 0,
    @SerializedName("last_picture")
    val lastPicture: String = "",
    @SerializedName("relation")
    val relation: List<RelationBean> = mutableListOf(),
    @SerializedName("delay_time")
    val delayTime: Int = 0
)
