package com.yy.huanju.widget.dialog.moreaction

import com.yy.huanju.widget.recyclerview.BaseItemData
import dora.voice.changer.R

/**
 * One row of the more-action dialog, bound by MoreActionHolder (layout R.layout.pa).
 */
data class CommonMoreActionItemData(val moreActionModel: MoreActionModel) : BaseItemData {
    override fun getItemType(): Int = R.layout.pa
}
