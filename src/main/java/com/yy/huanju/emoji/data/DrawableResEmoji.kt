/*
 * Pairs an emoji key with an Android drawable resource id.
 */
package com.yy.huanju.emoji.data

import androidx.annotation.DrawableRes

data class DrawableResEmoji(
    @DrawableRes val resId: Int,
    val key: String
) : EmoInfo(key)
