/*
 * Holds the data for one list item: a game config string, the last selected attribute-config
 * position, and a fixed item type.
 */
package com.yy.huanju.feature.sydatec.gfsearch.bean

import com.yy.huanju.widget.recyclerview.BaseItemData
import dora.voice.changer.R

data class LordanorGameConfigHolderData(
    val gameConfig: String,
    val lastAttrConfigSelectedPosition: Int
) : BaseItemData {

    companion object {
        const val TYPE = R.layout.a1e
    }

    override fun getItemType(): Int {
        return TYPE
    }
}
