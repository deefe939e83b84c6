package com.yy.huanju.emotion.item

import com.yy.huanju.emotion.protocol.HelloEmotionInfo
import com.yy.huanju.widget.recyclerview.BaseItemData
import dora.voice.changer.R

/**
 * 表情数据item, 用于展示表情.
 *
 * @param emotionInfo 表情数据
 * @param isPreviewing 该表情是否处于预览状态.
 */
data class EmotionItem(val emotionInfo: HelloEmotionInfo, var isPreviewing: Boolean = false) :
    BaseItemData {
    /**
     * The layout resource id doubles as the view type, so items sharing this layout share one view
     * holder type.
     */
    override fun getItemType(): Int
        = R.layout.p5
}
