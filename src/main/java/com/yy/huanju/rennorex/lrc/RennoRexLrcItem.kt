/*
 * A lyric list item holding its words, playback point, icon state and highlight flags; values()
 * joins the words' text in order.
 */
package com.yy.huanju.rennorex.lrc

import app.rennorex.lrc.LrcWord
import com.yy.huanju.widget.recyclerview.BaseItemData
import dora.voice.changer.R

data class RennoRexLrcItem(
        val content: List<LrcWord>,
        var currentPoint: Long,
        val iconState: Int,
        val supportWordLight: Boolean = true,
        var isLight: Boolean = false
) : BaseItemData {
    fun values(): String {
        var sb = StringBuilder()
        content.forEach { sb.append(it.value) }
        return sb.toString()
    }

    override fun getItemType(): Int = R.layout.qc
}
