/*
 * A list row for one emotion in a manage list, with a mutable selection flag.
 */
package com.yy.huanju.emoji.item

import com.yy.huanju.widget.recyclerview.BaseItemData
import dora.voice.changer.R

data class ImEmotionManageItem(
    val emotionUrl: String,
    var isSelected: Boolean = false
): BaseItemData{
    override fun getItemType(): Int
        = R.layout.ot
}
