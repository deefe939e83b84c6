/*
 * A list row for one sendable emotion; its width and height stay zero until assigned.
 */
package com.yy.huanju.emoji.item

import com.yy.huanju.widget.recyclerview.BaseItemData
import dora.voice.changer.R

data class ImEmotionItem(
    val emotionUrl: String,
    var width: Int = 0,
    var height: Int = 0
): BaseItemData{
    override fun getItemType(): Int
        = R.layout.os
}
