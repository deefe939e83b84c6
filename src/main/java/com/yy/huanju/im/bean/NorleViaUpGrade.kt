package com.yy.huanju.im.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @param pictureUrl 亲密度升级时的卡片消息头图
 * @param linkUrl 亲密度升级时的卡片消息跳转连接
 */
@Keep
data class NorleViaUpGrade(
    @SerializedName("picture_url")
    val pictureUrl:String,

    @SerializedName("link_url")
    val linkUrl: String
)
