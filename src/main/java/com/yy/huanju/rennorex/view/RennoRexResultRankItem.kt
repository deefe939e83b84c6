/*
 * Holds the fixed data for one row of the result ranking list.
 */
package com.yy.huanju.rennorex.view

import com.yy.huanju.widget.recyclerview.BaseItemData
import dora.voice.changer.R

data class RennoRexResultRankItem(val uid: Int,
                                 val rank: Int,
                                 val avatarUrl: String,
                                 val name: String,
                                 val gender: Int,
                                 val gameInfo: String,
                                 val isLastItem: Boolean): BaseItemData {
    /**
     * Returns a layout resource id as the item type, so every rank item reports the same type
     * whatever its fields hold.
     */
    override fun getItemType(): Int {
        return R.layout.ou
    }

}
