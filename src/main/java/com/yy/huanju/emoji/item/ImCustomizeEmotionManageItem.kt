/*
 * A list row holding one custom emotion id and its own layout type.
 */
package com.yy.huanju.emoji.item

import com.yy.huanju.widget.recyclerview.BaseItemData
import dora.voice.changer.R

data class ImCustomizeEmotionManageItem(
    val id: String
) : BaseItemData {
    override fun getItemType(): Int
        = R.layout.or
}
